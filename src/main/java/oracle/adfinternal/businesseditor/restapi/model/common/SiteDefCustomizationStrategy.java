/*
 * Customization strategy that changes base defs at site level. Validators, triggers, view
 * properties and attributes are applied to the entity or view def itself, and pdef arguments are
 * ignored. getCustomizableEntityDef redirects to the entity def's def customizer when one exists.
 * A missing or wrong-type def raises a JboException flagged SYSTEM_ERROR. The strategy reports
 * scope 4 and site storage.
 */
package oracle.adfinternal.businesseditor.restapi.model.common;

import oracle.adfinternal.businesseditor.restapi.i18n.MessageUtil;
import oracle.jbo.JboException;
import oracle.jbo.PropertyManager;
import oracle.jbo.rules.ValidationManager;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.CustomizableAttributeDef;
import oracle.jbo.server.CustomizableEntityDef;
import oracle.jbo.server.CustomizableViewDef;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.RowDef;
import oracle.jbo.server.TriggerContainer;
import oracle.jbo.server.ViewDefImpl;

public class SiteDefCustomizationStrategy extends RESTApiCustomizationStrategyImpl
{
    @Override
    public final int getDefCustomizationScope()
    {
        // Fixed scope value; the pdef strategy returns 1.
        return 4;
    }

    @Override
    public void registerDefObject(RowDef def)
    {
        // Registers at site level instead of in the session.
        def.registerSiteDefObject();
    }

    @Override
    public ValidationManager getDefForValidation(EntityDefImpl entityDef, PDefEntityObject pdef)
    {
        // pdef is ignored, and entityDef is returned unchecked, including when it is null.
        return (entityDef);
    }

    @Override
    public TriggerContainer getDefForTriggerManagement(EntityDefImpl entityDef, PDefEntityObject pdef)
    {
        return entityDef;
    }

    @Override
    public PropertyManager getViewDefPropertyManager(ViewDefImpl viewDef)
    {
        // Marks the view def editable before returning it, so callers can set properties on it.
        viewDef.setEditable(true);
        return viewDef;
    }

    @Override
    public CustomizableViewDef getCustomizableViewDef(ViewDefImpl vdef, PDefViewObject pdef)
    {
        if (vdef == null)
        {
            JboException exception =
                new JboException(MessageUtil.getLocalizedMessage(SiteDefCustomizationStrategy.class, "VDEF_IS_NULL", null));
            exception.setProperty("SYSTEM_ERROR", true);
            throw exception; 
        }
        return vdef;
    }

    @Override
    public CustomizableEntityDef getCustomizableEntityDef(EntityDefImpl edef, PDefEntityObject pdef)
    {
        if (edef == null)
        {
            JboException exception =
                new JboException(MessageUtil.getLocalizedMessage(SiteDefCustomizationStrategy.class, "EDEF_IS_NULL", null));
            exception.setProperty("SYSTEM_ERROR", true);
            throw exception; 
        }
        
        // A def that is itself a customizer is returned directly. Otherwise its customizer is
        // returned, and the def itself is the fallback when it has none.
        if(!edef.isDefCustomizer()) 
        {
            // Use the def customizer when there is one, so the customizer gets updated
            EntityDefImpl customizer = (EntityDefImpl)edef.lookupDefCustomizer();
            if (customizer != null) 
            {
                return customizer;
            }
        }
        return edef;
    }

    @Override
    public CustomizableAttributeDef getCustomizableEntityAttribute(CustomizableEntityDef entityDef, String attributeName)
    {
        if (entityDef == null)
        {
            JboException exception =
                new JboException(MessageUtil.getLocalizedMessage(SiteDefCustomizationStrategy.class, "EDEF_IS_NULL", null));
            exception.setProperty("SYSTEM_ERROR", true);
            throw exception; 
        }
        
        if(entityDef instanceof EntityDefImpl)
        {
            // Returns null when no attribute has that name; unlike the pdef strategy, nothing is
            // personalized.
            return (AttributeDefImpl)((EntityDefImpl)entityDef).lookupAttributeDef(attributeName); 
        }
        else
        {
            JboException exception =
                new JboException(MessageUtil.getLocalizedMessage(SiteDefCustomizationStrategy.class, "EDEF_MUST_BE_ENTITYDEFIMPL", null));
            exception.setProperty("SYSTEM_ERROR", true);
            throw exception; 
        }
    }

    @Override
    public CustomizableAttributeDef getCustomizableViewAttribute(CustomizableViewDef viewDef, String attributeName)
    {
        if (viewDef == null)
        {
            JboException exception =
                new JboException(MessageUtil.getLocalizedMessage(SiteDefCustomizationStrategy.class, "VDEF_IS_NULL", null));
            exception.setProperty("SYSTEM_ERROR", true);
            throw exception; 
        }
        
        // Returns null when the view def has no attribute of that name.
        return (AttributeDefImpl)viewDef.lookupAttributeDef(attributeName);
    }
    
    @Override
    public CustomizableAttributeDef addAutoSubmitToParentPicklist(CustomizableViewDef viewDef, String parentPicklist) {
        // Look the attribute up including the pdef
        AttributeDefImpl attrDef = (AttributeDefImpl)((ViewDefImpl)viewDef).findAttrDefIncludingPDef(parentPicklist);
        // Sets the property on the attribute found, whether it comes from the base def or its
        // pdef.
        attrDef.setProperty("AUTOSUBMIT", "true");
        return attrDef;
    }
    
    @Override
    public boolean isSiteStorageScope()
    {
        // Changes go into site storage.
        return true;
    }
}
