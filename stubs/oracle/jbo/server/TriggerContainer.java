// Stand-in for the hosting framework's oracle.jbo.server.TriggerContainer: a definition that holds triggers.
package oracle.jbo.server;

import java.util.List;

import oracle.jbo.rules.JboValidatorHints;

public interface TriggerContainer {
    void addTrigger(TriggerType type, JboValidatorHints trigger);

    List<JboValidatorHints> getTriggers(TriggerType type);
}
