package oracle.adfinternal.businesseditor.restapi.model.common;

import oracle.jbo.PropertyManager;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.rules.ValidationManager;
import oracle.jbo.server.CustomizableAttributeDef;
import oracle.jbo.server.CustomizableEntityDef;
import oracle.jbo.server.CustomizableViewDef;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.RowDef;
import oracle.jbo.server.TriggerContainer;
import oracle.jbo.server.TriggerType;
import oracle.jbo.server.ViewDefImpl;

public interface RESTApiCustomizationStrategy
{
    /**
     * True when customizations are stored on the shared site definitions, false when they are
     * session-local.
     */
    boolean isSiteStorageScope();

    /**
     * @return true if the base def customization API is used
     */
    boolean isBaseDefCustomizationAPI();
    
    /**
     * Numeric scope: the pdef strategy returns 1 and the site strategy returns 4.
     */
    int getDefCustomizationScope();

    /**
     * Registers the def
     * @param def the def to register
     */
    void registerDefObject(RowDef def);

    /**
     * Gets the validation def to use. This may be the entity def for site or a pdef for process/state local customization
     * @param entityDef the entity def to possibly track customized validation on
     * @param pdef the pdef to track customized validation on
     * @return the validation def
     */
    ValidationManager getDefForValidation(EntityDefImpl entityDef, PDefEntityObject pdef);

    /**
     * Gets the customizable view def to use. This may be the view def for site or a pdef for process/state local customization
     * @param vdef the view def to possibly track customized view attributes on
     * @param pdef the pdef to track customized attributes on
     * @return the customizable view def
     */
    CustomizableViewDef getCustomizableViewDef(ViewDefImpl vdef, PDefViewObject pdef);
    
    /**
     * Gets a customizable entity def to use. This may be the entity def for site or a pdef for process/state local customization
     * @param edef the entity def to possibly track customized entity attributes on
     * @param pdef the pdef to track customized attributes on
     * @return the customizable entity def
     */
    CustomizableEntityDef getCustomizableEntityDef(EntityDefImpl edef, PDefEntityObject pdef);

    /**
     * Gets the customizable attribute def in the pdef or edef that matches this attribute
     * @param entityDef the entity def to possibly track customized attributes on
     * @param attributeName the name of the attribute to look up
     * @return the customizable attribute def
     */
    CustomizableAttributeDef getCustomizableEntityAttribute(CustomizableEntityDef entityDef, String attributeName);

    /**
     * May return null. The pdef strategy always does, and the site strategy returns null when no
     * attribute has that name.
     */
    CustomizableAttributeDef getCustomizableViewAttribute(CustomizableViewDef viewDef, String attributeName);
    
    /**
     * Gets the trigger management for this def. This may be the def for site or a pdef for process/state local customization
     * @param entityDef the entity def to possibly track customized triggers on
     * @param pdef the pdef to track customized triggers on
     * @return the trigger def
     */
    TriggerContainer getDefForTriggerManagement(EntityDefImpl entityDef, PDefEntityObject pdef);

    /**
     * Adds validator to whichever def getDefForValidation chose.
     */
    void addValidator(ValidationManager def, JboValidatorHints validator);
    void addTrigger(TriggerContainer def, TriggerType triggerType, JboValidatorHints trigger);

    /**
     * Gets the property manager def for the view object
     * @param viewDef the view def
     * @return property manager
     */
    PropertyManager getViewDefPropertyManager(ViewDefImpl viewDef);
    
    /**
     * Sets AUTOSUBMIT to "true" on the parent picklist attribute and returns that attribute.
     */
    CustomizableAttributeDef addAutoSubmitToParentPicklist(CustomizableViewDef viewDef, String parentPicklist);

}
