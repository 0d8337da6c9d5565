// Stand-in for the hosting framework's oracle.jbo.rules.JboValidatorHints: a validator or trigger added to a definition.
package oracle.jbo.rules;

/**
 * A rule attached to an entity definition: a validator, or the script of a trigger.
 */
public interface JboValidatorHints {
    /** The rule's name, unique within its definition. */
    String getName();

    /** The rule's script expression, or null for a rule without one. */
    String getExpression();
}
