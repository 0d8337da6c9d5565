// Stand-in for the hosting framework's oracle.jbo.rules.ValidationManager: a definition that holds validators.
package oracle.jbo.rules;

/**
 * A definition that validators can be added to (an entity definition, or a personalization of one).
 */
public interface ValidationManager {
    void addValidator(JboValidatorHints validator);
}
