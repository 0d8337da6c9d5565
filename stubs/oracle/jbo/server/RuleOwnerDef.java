// Stand-in for the hosting framework's rule keeping: the validators and triggers that entity definitions and their personalizations share.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.rules.ValidationManager;

public abstract class RuleOwnerDef extends RowDef implements ValidationManager, TriggerContainer {
    private final List<JboValidatorHints> validators = new ArrayList<JboValidatorHints>();
    private final Map<TriggerType, List<JboValidatorHints>> triggers =
        new EnumMap<TriggerType, List<JboValidatorHints>>(TriggerType.class);

    public void addValidator(JboValidatorHints validator) {
        validators.add(validator);
    }

    public List<JboValidatorHints> getValidators() {
        return validators;
    }

    public void addTrigger(TriggerType type, JboValidatorHints trigger) {
        triggers.computeIfAbsent(type, t -> new ArrayList<JboValidatorHints>()).add(trigger);
    }

    public List<JboValidatorHints> getTriggers(TriggerType type) {
        List<JboValidatorHints> list = triggers.get(type);
        return list == null ? new ArrayList<JboValidatorHints>() : list;
    }
}
