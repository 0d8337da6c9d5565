// Stand-in for the hosting framework's oracle.jbo.rules.ValidationManager: a definition that holds validators.
package oracle.jbo.rules;

import java.util.List;

/**
 * A definition that validators can be added to (an entity definition, or a personalization of one).
 */
public interface ValidationManager {
    void addValidator(JboValidatorHints validator);

    /** The validators of the definition, in the order they were added. */
    List<JboValidatorHints> getValidators();
}
