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
        // Each entity definition, then its session personalization (of the same full name) when it has one.
        List<RuleOwnerDef> owners = new ArrayList<>();
        ViewDefImpl viewDef = ViewDefImpl.findDefObject(viewDefFullName);
        for (int i = 0; i < viewDef.getEntityUsageCount(); i++) {
            EntityDefImpl entityDef = viewDef.getEntityDef(i);
            PDefEntityObject pdef = PDefEntityObject.lookupDefObject(entityDef.getFullName());
            owners.addAll(pdef == null ? List.of(entityDef) : List.of(entityDef, pdef));
        }
        ExpressionBrowserTreeNode validators = new ExpressionBrowserTreeNode("Object Validators");
        ExpressionBrowserTreeNode triggers = new ExpressionBrowserTreeNode("Triggers");
        for (TriggerType type : TriggerType.values()) {
            ExpressionBrowserTreeNode typeGroup = new ExpressionBrowserTreeNode(type.name());
            for (RuleOwnerDef owner : owners) {
                addLeaves(typeGroup, owner.getTriggers(type), owner.getFullName() + ".trigger." + type + ".");
            }
            if (typeGroup.getChildrenCount() > 0) {
                triggers.addChild(typeGroup);
            }
        }
        for (RuleOwnerDef owner : owners) {
            addLeaves(validators, owner.getValidators(), owner.getFullName() + ".validator.");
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
