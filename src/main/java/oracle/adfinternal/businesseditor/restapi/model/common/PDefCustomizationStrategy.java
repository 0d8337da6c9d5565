/*
 * Customization strategy that sends validators, triggers, view properties and attribute
 * customization to session-registered pdef objects instead of base defs. The entity-level getters
 * return the supplied pdef and ignore the base def. The customizable-def getters throw a
 * JboException flagged SYSTEM_ERROR when the needed def is null. findOrCreatePDefViewObject either
 * creates, registers and writes a new PDefViewObject or reuses the one PDefUtil finds. In both
 * cases the select and from clause flags end up set to 1. The strategy reports scope 1 and
 * non-site storage.
 */
package oracle.adfinternal.businesseditor.restapi.model.common;

import oracle.adfinternal.businesseditor.restapi.i18n.MessageUtil;
import oracle.adfinternal.businesseditor.util.PDefUtil;
import oracle.jbo.JboException;
import oracle.jbo.PropertyManager;
import oracle.jbo.rules.ValidationManager;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.CustomizableAttributeDef;
import oracle.jbo.server.CustomizableEntityDef;
import oracle.jbo.server.CustomizableViewDef;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.PDefAttribute;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.RowDef;
import oracle.jbo.server.TriggerContainer;
import oracle.jbo.server.ViewDefImpl;

public class PDefCustomizationStrategy extends RESTApiCustomizationStrategyImpl
{
    public PDefCustomizationStrategy()
    {
    }

    @Override
    public final int getDefCustomizationScope()
    {
        // Fixed scope value; the site strategy returns 4 instead.
        return 1;
    }

    @Override
    public void registerDefObject(RowDef def)
    {
        // Registers at session level, whereas the site strategy registers at site level.
        def.registerSessionDefObject();
    }

    @Override
    public ValidationManager getDefForValidation(EntityDefImpl entityDef, PDefEntityObject pdef)
    {
        // entityDef is ignored; the pdef is returned even when it is null.
        return pdef;
    }

    @Override
    public TriggerContainer getDefForTriggerManagement(EntityDefImpl entityDef, PDefEntityObject pdef)
    {
        return pdef;
    }

    @Override
    public PropertyManager getViewDefPropertyManager(ViewDefImpl viewDef)
    {
        // Goes through findOrCreatePDefViewObject, so every call may create or modify a pdef.
        return findOrCreatePDefViewObject(viewDef);
    }

    /**
     * This function may modify an existing PDef, so callers should be careful about calling this function twice.
     */
    public static PDefViewObject findOrCreatePDefViewObject(ViewDefImpl vdi)
    {
        // Only a view pdef found through PDefUtil is reused; otherwise a new one is created and
        // registered.
        PDefViewObject pdef = PDefUtil.findPDefViewObject(vdi);
        if (pdef == null)
        {
            pdef = createPDefViewObject(vdi);
        }
        else
        {
            // A reused pdef is made editable and given the same clause flags a new one gets.
            pdef.setEditable(true);
            fixExistingPDefViewObject(pdef);
        }
        return pdef;
    }

    private static PDefViewObject createPDefViewObject(ViewDefImpl vdi)
    {
        PDefViewObject pdef = new PDefViewObject();
        pdef.setFullName(vdi.getFullName());

        pdef.setName(vdi.getName());
                
        // The clause flags are set before writeXMLContents so they are part of the written contents.
        pdef.setSelectClauseFlags(1);
        pdef.setFromClauseFlags(1);

        // Registered in the session before it is resolved and its XML contents are written.
        pdef.registerSessionDefObject();

        pdef.resolveDefObject();
        pdef.writeXMLContents();

        return pdef;
    }

    private static void fixExistingPDefViewObject(PDefViewObject pdef)
    {
        int selectFlag = pdef.getSelectClauseFlags();
        // Each flag is set only when it differs from 1.
        if (selectFlag != 1)
        {
            pdef.setSelectClauseFlags(1);
        }
        int fromFlag = pdef.getFromClauseFlags();
        if (fromFlag != 1)
        {
            pdef.setFromClauseFlags(1);
        }
    }

    @Override
    public CustomizableViewDef getCustomizableViewDef(ViewDefImpl vdef, PDefViewObject pdef)
    {
        // Unlike the site strategy, there is no fallback to vdef, so a missing pdef is an error.
        if (pdef == null)
        {
            JboException exception =
                new JboException(MessageUtil.getLocalizedMessage(PDefCustomizationStrategy.class, "PDEF_IS_NULL", null));
            exception.setProperty("SYSTEM_ERROR", true);
            throw exception; 
        }
        return pdef;
    }

    @Override
    public CustomizableEntityDef getCustomizableEntityDef(EntityDefImpl edef, PDefEntityObject pdef)
    {
        if (pdef == null)
        {
            JboException exception =
                new JboException(MessageUtil.getLocalizedMessage(PDefCustomizationStrategy.class, "PDEF_IS_NULL", null));
            exception.setProperty("SYSTEM_ERROR", true);
            throw exception; 
        }
        return pdef;
    }

    @Override
    public CustomizableAttributeDef getCustomizableEntityAttribute(CustomizableEntityDef entityDef, String attrName)
    {
        if (entityDef == null)
        {
            JboException exception =
                new JboException(MessageUtil.getLocalizedMessage(PDefCustomizationStrategy.class, "EDEF_IS_NULL", null));
            exception.setProperty("SYSTEM_ERROR", true);
            throw exception; 
        }
        
        // Only a PDefEntityObject is accepted; any other def type throws EDEF_MUST_BE_PDEF, with
        // the class name as the message argument.
        if(entityDef instanceof PDefEntityObject)
        {
            PDefEntityObject pdefeo = (PDefEntityObject)entityDef;

            AttributeDefImpl attr = (AttributeDefImpl)pdefeo.lookupAttributeDef(attrName);
            // When the pdef has no attribute of that name, the result of personalizeAttribute is
            // returned instead of null.
            if (attr == null)
            {
                return pdefeo.personalizeAttribute(attrName);
            }
            return attr;
        }
        else
        {
            JboException exception =
                new JboException(MessageUtil.getLocalizedMessage(PDefCustomizationStrategy.class, "EDEF_MUST_BE_PDEF", entityDef.getClass().getName()));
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
                    new JboException(MessageUtil.getLocalizedMessage(PDefCustomizationStrategy.class, "VDEF_IS_NULL", null));
            exception.setProperty("SYSTEM_ERROR", true);
            throw exception;
        }

        // No customizable view attribute is provided through the pdef.
        return null;
    }
    
    @Override
    public CustomizableAttributeDef addAutoSubmitToParentPicklist(CustomizableViewDef viewDef, String parentPicklist) {
        // The view def is cast to PDefViewObject. The personalized attribute gets AUTOSUBMIT set
        // to "true", and that attribute is returned.
        PDefAttribute parentPdefAttr = ((PDefViewObject)viewDef).personalizeAttribute(parentPicklist);
        parentPdefAttr.setProperty("AUTOSUBMIT", "true");
        return parentPdefAttr;
    }
    
    @Override
    public boolean isSiteStorageScope()
    {
        // Pdef changes are not in site storage.
        return false;
    }
}
