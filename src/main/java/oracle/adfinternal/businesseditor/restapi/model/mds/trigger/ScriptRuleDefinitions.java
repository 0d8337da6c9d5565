package oracle.adfinternal.businesseditor.restapi.model.mds.trigger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.model.util.Helper;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.common.RESTApiCustomizationStrategy;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataMessages;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataTypes;
import oracle.adfinternal.businesseditor.restapi.model.trigger.TriggerEOImpl;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.rules.ValidationManager;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.TriggerContainer;
import oracle.jbo.server.TriggerType;

/**
 * The triggers and validators of business objects as rules of their entity definitions (the
 * entity definition behind the view definition that the object's full name names): a trigger
 * is one of the definition's triggers of its type (a TriggerType name), a validator one of its
 * validators; each is a ScriptRule holding the rule's name and script (its definition).
 * <p>
 * When the repository has loaded its seed, the seeded rules are added to the base definitions
 * (registerAll). A commit that creates, changes or removes a rule applies it through a
 * customization strategy (apply): to the definition that the strategy chooses for triggers or
 * validators, the session's personalization of the entity definition (made when there is none
 * yet) or the definition itself. A rule replaces the one of the same name. A business object
 * whose definitions are not there has nothing to apply a rule to.
 */
public final class ScriptRuleDefinitions {

    /**
     * Trigger and validator records share these TriggerEOImpl attribute names.
     */
    private static final String NAME = TriggerEOImpl.AttributesEnum.name.name();
    private static final String TYPE = TriggerEOImpl.AttributesEnum.type.name();
    private static final String DEFINITION = TriggerEOImpl.AttributesEnum.definition.name();
    private static final String BO_FULL_NAME = TriggerEOImpl.AttributesEnum.businessObjectFullName.name();

    private ScriptRuleDefinitions() {
    }

    /**
     * Adds the rules of the given kind of the repository to the base entity definitions of their
     * business objects.
     */
    public static void registerAll(MetadataRepository repository, RESTApiImplFactory.ResourceName kind) {
        // Rules whose business object has no entity definition are skipped without error.
        for (Map<String, Object> rule : repository.list(MetadataTypes.get(kind))) {
            EntityDefImpl entityDef = entityDefOf(rule);
            // Any kind other than Trigger is treated as a validator.
            if (entityDef != null && kind == RESTApiImplFactory.ResourceName.Trigger) {
                // Seed rules go straight into the base definition, not through a customization
                // strategy. They are added without removing a rule of the same name.
                entityDef.addTrigger(triggerType(rule), new ScriptRule(rule));
            } else if (entityDef != null) {
                entityDef.addValidator(new ScriptRule(rule));
            }
        }
    }

    /**
     * Returns the trigger type of a trigger record; fails when it names none.
     */
    public static TriggerType triggerType(Map<String, Object> trigger) {
        // The type must equal a TriggerType constant name exactly. A null or unknown type fails
        // with NO_TRIGGER_TYPE, naming the trigger.
        Object type = trigger.get(TYPE);
        for (TriggerType triggerType : TriggerType.values()) {
            if (triggerType.name().equals(type)) {
                return triggerType;
            }
        }
        throw MetadataMessages.error(ScriptRuleDefinitions.class, "NO_TRIGGER_TYPE", trigger.get(NAME), type);
    }

    /**
     * Takes the rule as it was (before, null for a new rule) out of its object's definitions and
     * puts the rule as it is (after, null for a removed rule) in, through the strategy.
     *
     * @return what was changed, to take back if the transaction rolls back
     */
    public static Changes apply(RESTApiImplFactory.ResourceName kind, Map<String, Object> before,
                                Map<String, Object> after, RESTApiCustomizationStrategy strategy) {
        // Order matters: the old rule goes first, then any rule with the new name, then the new
        // rule is added. A rename or a clash therefore never leaves two rules of one name.
        Changes changes = new Changes();
        if (before != null) {
            // The old container comes from the old record's own business object, so a rule moved
            // to another object leaves its old definition.
            Object container = containerOf(kind, before, strategy);
            if (container != null) {
                changes.remove(rulesOf(kind, container, before), (String)before.get(NAME));
            }
        }
        if (after != null) {
            Object container = containerOf(kind, after, strategy);
            if (container != null) {
                // Removing by the new name drops a rule already there under that name, such as a
                // seeded one. The new rule then replaces it instead of sitting beside it.
                changes.remove(rulesOf(kind, container, after), (String)after.get(NAME));
                ScriptRule rule = new ScriptRule(after);
                if (kind == RESTApiImplFactory.ResourceName.Trigger) {
                    strategy.addTrigger((TriggerContainer)container, triggerType(after), rule);
                } else {
                    strategy.addValidator((ValidationManager)container, rule);
                }
                // Undo takes the rule out of this list again.
                changes.added(rulesOf(kind, container, after), rule);
            }
        }
        return changes;
    }

    private static EntityDefImpl entityDefOf(Map<String, Object> rule) {
        // A full name that maps to no primary entity definition gives null, and the rule is then
        // skipped.
        String entityDefFullName = Helper.getPrimaryEntityDefFullNameForViewDef((String)rule.get(BO_FULL_NAME));
        return entityDefFullName == null ? null : EntityDefImpl.findDefObject(entityDefFullName);
    }

    /**
     * The definition the strategy keeps the rule's kind in for the rule's business object, or null
     * when the object has no definitions.
     */
    private static Object containerOf(RESTApiImplFactory.ResourceName kind, Map<String, Object> rule,
                                      RESTApiCustomizationStrategy strategy) {
        EntityDefImpl entityDef = entityDefOf(rule);
        if (entityDef == null) {
            return null;
        }
        // The personalization is found by the entity definition's full name.
        PDefEntityObject pdef = PDefEntityObject.lookupDefObject(entityDef.getFullName());
        // With site storage scope no personalization is made, so pdef may reach the strategy as
        // null.
        if (pdef == null && !strategy.isSiteStorageScope()) {
            pdef = new PDefEntityObject();
            pdef.setFullName(entityDef.getFullName());
            strategy.registerDefObject(pdef);
        }
        // The strategy chooses between the base definition and the personalization.
        return kind == RESTApiImplFactory.ResourceName.Trigger ? strategy.getDefForTriggerManagement(entityDef, pdef) :
               strategy.getDefForValidation(entityDef, pdef);
    }

    /**
     * The rules of a definition that the rule goes among: the triggers of its type, or the
     * validators.
     */
    private static List<JboValidatorHints> rulesOf(RESTApiImplFactory.ResourceName kind, Object container,
                                                   Map<String, Object> rule) {
        // For triggers this needs a valid type even when only removing, since triggerType fails
        // otherwise.
        if (kind == RESTApiImplFactory.ResourceName.Trigger) {
            return ((TriggerContainer)container).getTriggers(triggerType(rule));
        }
        return ((ValidationManager)container).getValidators();
    }

    /**
     * A trigger or validator of an entity definition: its name and script.
     */
    private static final class ScriptRule implements JboValidatorHints {
        private final String name;
        private final String expression;

        ScriptRule(Map<String, Object> rule) {
            this.name = (String)rule.get(NAME);
            this.expression = (String)rule.get(DEFINITION);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getExpression() {
            return expression;
        }
    }

    /**
     * Rules taken out of and put into definitions, so that they can be put back.
     */
    public static final class Changes {
        /**
         * These are parallel lists, and entry i is one change. For a removal it records the list,
         * the rule and the index it came from; for an addition the index is -1.
         */
        private final List<List<JboValidatorHints>> lists = new ArrayList<List<JboValidatorHints>>();
        private final List<JboValidatorHints> rules = new ArrayList<JboValidatorHints>();
        private final List<Integer> removedAt = new ArrayList<Integer>();

        void remove(List<JboValidatorHints> list, String name) {
            // The loop walks backwards, so removing at i does not shift indexes still to visit.
            // For example, [a, b, a] with name a removes index 2, then 0.
            for (int i = list.size() - 1; i >= 0; i--) {
                // Rules with a null name never match, and a null name argument matches nothing.
                if (list.get(i).getName() != null && list.get(i).getName().equals(name)) {
                    lists.add(list);
                    rules.add(list.remove(i));
                    removedAt.add(i);
                }
            }
        }

        void added(List<JboValidatorHints> list, JboValidatorHints rule) {
            lists.add(list);
            rules.add(rule);
            // -1 marks an addition, which undo takes out instead of reinserting.
            removedAt.add(-1);
        }

        /**
         * Takes the added rules out and puts the removed ones back where they were, last change
         * first.
         */
        public void undo() {
            // Reverse order restores the indexes. For [a, b, a], undo reinserts at 0 and then at
            // 2, giving [a, b, a] again.
            for (int i = lists.size() - 1; i >= 0; i--) {
                if (removedAt.get(i) < 0) {
                    // Equality here comes from ScriptRule, which does not override equals, so this
                    // exact rule instance is removed.
                    lists.get(i).remove(rules.get(i));
                } else {
                    // The index is clamped to the list size. If the list shrank meanwhile, the
                    // rule goes at the end instead of failing with an IndexOutOfBoundsException.
                    lists.get(i).add(Math.min(removedAt.get(i), lists.get(i).size()), rules.get(i));
                }
            }
            // Everything is cleared, so a second undo changes nothing.
            lists.clear();
            rules.clear();
            removedAt.clear();
        }
    }
}
