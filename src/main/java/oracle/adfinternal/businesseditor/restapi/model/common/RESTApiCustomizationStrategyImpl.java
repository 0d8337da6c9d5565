/*
 * Shared base for both strategies. The base-def API choice comes from Helper, and validators and
 * triggers go straight to whichever def the subclass returned from getDefForValidation or
 * getDefForTriggerManagement.
 */
package oracle.adfinternal.businesseditor.restapi.model.common;

import oracle.adf.businesseditor.model.util.Helper;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.rules.ValidationManager;
import oracle.jbo.server.TriggerContainer;
import oracle.jbo.server.TriggerType;

public abstract class RESTApiCustomizationStrategyImpl implements RESTApiCustomizationStrategy
{
    @Override
    public boolean isBaseDefCustomizationAPI()
    {
        return Helper.useBaseDefCustomizationAPI();
    }

    @Override
    public void addValidator(ValidationManager def, JboValidatorHints validator)
    {
        def.addValidator(validator);
    }

    @Override
    public void addTrigger(TriggerContainer def, TriggerType triggerType, JboValidatorHints trigger)
    {
        def.addTrigger(triggerType, trigger);
    }
}
