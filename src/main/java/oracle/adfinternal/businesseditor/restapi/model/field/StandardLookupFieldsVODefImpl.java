package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adf.businesseditor.restapi.model.field.FieldsVORowImpl;
import oracle.jbo.server.AttributeDefImpl;

public class StandardLookupFieldsVODefImpl extends BaseFieldsVODefImpl {
    public StandardLookupFieldsVODefImpl(String targetName) {
        super(targetName);
    }
    public StandardLookupFieldsVODefImpl() {
        super();
    }

    @Override
    protected void createDef() {
        super.createDef();
        // Runs after super.createDef() so the attribute definitions already exist; both
        // choice-list attributes are then made read-only for this field kind.
        AttributeDefImpl attrDef = 
            (AttributeDefImpl)findAttributeDef(FieldsVORowImpl.AttributesEnum.dynamicChoiceListDisplayField.name());
        // READONLY turns off updates; findAttributeDef returning null here would throw, so both
        // attribute names must stay defined in the base def.
        attrDef.setUpdateableFlag(AttributeDefImpl.READONLY); 
        
        attrDef = (AttributeDefImpl)findAttributeDef(FieldsVORowImpl.AttributesEnum.dynamicChoiceListRelatedObject.name());
        attrDef.setUpdateableFlag(AttributeDefImpl.READONLY); 
        
    }
}
