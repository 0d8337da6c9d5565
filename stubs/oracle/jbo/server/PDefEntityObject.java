// Stand-in for the hosting framework's oracle.jbo.server.PDefEntityObject: a session personalization of an entity definition, with its own validators and triggers.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.rules.ValidationManager;

public class PDefEntityObject extends RowDef implements CustomizableEntityDef, ValidationManager, TriggerContainer {
    static final String KIND = "PDefEntityObject";

    private final List<JboValidatorHints> validators = new ArrayList<JboValidatorHints>();
    private final Map<TriggerType, List<JboValidatorHints>> triggers =
        new EnumMap<TriggerType, List<JboValidatorHints>>(TriggerType.class);

    public PDefEntityObject() {
    }

    /** The personalization registered for the entity definition of that full name, or null. */
    public static PDefEntityObject lookupDefObject(String fullName) {
        return (PDefEntityObject)DefManager.lookup(KIND, fullName);
    }

    String getDefKind() {
        return KIND;
    }

    /** The entity definition this one personalizes, or null when there is none by that name. */
    public EntityDefImpl getBaseDef() {
        try {
            return EntityDefImpl.findDefObject(getFullName());
        } catch (oracle.jbo.NoDefException e) {
            return null;
        }
    }

    public PDefAttribute personalizeAttribute(String attrName) {
        return PDefSupport.personalize(this, getBaseDef(), attrName);
    }

    public void addValidator(JboValidatorHints validator) {
        validators.add(validator);
    }

    public List<JboValidatorHints> getValidators() {
        return validators;
    }

    public void addTrigger(TriggerType type, JboValidatorHints trigger) {
        List<JboValidatorHints> list = triggers.get(type);
        if (list == null) {
            list = new ArrayList<JboValidatorHints>();
            triggers.put(type, list);
        }
        list.add(trigger);
    }

    public List<JboValidatorHints> getTriggers(TriggerType type) {
        List<JboValidatorHints> list = triggers.get(type);
        return list == null ? new ArrayList<JboValidatorHints>() : list;
    }

    public String writeXMLContents() {
        return PDefSupport.writeXML("PDefEntityObject", this, "");
    }
}
