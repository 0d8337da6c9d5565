// Stand-in for the hosting framework's oracle.jbo.server.PDefEntityObject: a session personalization of an entity definition, with its own validators and triggers.
package oracle.jbo.server;

public class PDefEntityObject extends RuleOwnerDef implements CustomizableEntityDef {
    static final String KIND = "PDefEntityObject";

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
}
