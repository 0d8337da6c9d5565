// Stand-in for the hosting framework's oracle.jbo.script.debug.client.tree.BusinessObjectTreeRoot: the expression tree of one business object.
package oracle.jbo.script.debug.client.tree;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.RuleOwnerDef;
import oracle.jbo.server.TriggerType;
import oracle.jbo.server.ViewDefImpl;

/**
 * The scripts of a business object as a tree, read from the definitions of its view definition's
 * entities and their session personalizations: a group of its object validators and a group of its triggers
 * with one group per trigger type. A leaf's expression id, the name of its script class, is the
 * entity definition's full name, ".validator." or ".trigger.TYPE.", and the rule's name.
 */
public class BusinessObjectTreeRoot {
    private final String viewDefFullName;

    /** The tree of the business object entityId, read from its view definition; nothing here reads the id itself. */
    public BusinessObjectTreeRoot(String entityId, String viewDefFullName) {
        this.viewDefFullName = viewDefFullName;
    }

    /** The top-level groups of the tree; groups without scripts are left out. An unknown view definition fails. */
    public List<ExpressionBrowserTreeNode> generateTreeFromRoot() {
        // Each entity definition, then its session personalization when it has one, with the entity's full name.
        List<RuleOwnerDef> owners = new ArrayList<>();
        List<String> fullNames = new ArrayList<>();
        ViewDefImpl viewDef = ViewDefImpl.findDefObject(viewDefFullName);
        for (int i = 0; i < viewDef.getEntityUsageCount(); i++) {
            EntityDefImpl entityDef = viewDef.getEntityDef(i);
            PDefEntityObject pdef = PDefEntityObject.lookupDefObject(entityDef.getFullName());
            for (RuleOwnerDef owner : pdef == null ? List.of(entityDef) : List.of(entityDef, pdef)) {
                owners.add(owner);
                fullNames.add(entityDef.getFullName());
            }
        }
        ExpressionBrowserTreeNode validators = new ExpressionBrowserTreeNode("Object Validators");
        ExpressionBrowserTreeNode triggers = new ExpressionBrowserTreeNode("Triggers");
        for (TriggerType type : TriggerType.values()) {
            ExpressionBrowserTreeNode typeGroup = new ExpressionBrowserTreeNode(type.name());
            for (int i = 0; i < owners.size(); i++) {
                addLeaves(typeGroup, owners.get(i).getTriggers(type), fullNames.get(i) + ".trigger." + type + ".");
            }
            if (typeGroup.getChildrenCount() > 0) {
                triggers.addChild(typeGroup);
            }
        }
        for (int i = 0; i < owners.size(); i++) {
            addLeaves(validators, owners.get(i).getValidators(), fullNames.get(i) + ".validator.");
        }
        List<ExpressionBrowserTreeNode> roots = new ArrayList<>();
        for (ExpressionBrowserTreeNode group : new ExpressionBrowserTreeNode[] { validators, triggers }) {
            if (group.getChildrenCount() > 0) {
                roots.add(group);
            }
        }
        return roots;
    }

    private static void addLeaves(ExpressionBrowserTreeNode group, List<JboValidatorHints> rules, String idPrefix) {
        for (JboValidatorHints rule : rules) {
            if (rule.getExpression() != null) {
                group.addChild(new ExpressionBrowserTreeNode(rule.getName(), idPrefix + rule.getName(), rule.getExpression()));
            }
        }
    }
}
