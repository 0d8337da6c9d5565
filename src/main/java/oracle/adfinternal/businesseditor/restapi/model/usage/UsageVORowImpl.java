/*
 * Row resource for usage entries that only defines attribute positions: the enum lists twelve
 * attributes in order, and each public constant holds that attribute's index. Indices start at
 * zero, so an enum constant's ordinal is also its attribute index.
 */
package oracle.adfinternal.businesseditor.restapi.model.usage;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;

public class UsageVORowImpl
extends ResourceInstance
{
    //enumerated attribute indices
    public enum AttributesEnum {
        declarationId,
        businessObjectFullName,
        functionSeqNum,
        summary,
        description,
        path,
        attributeName,
        inScript,
        startLine,
        startColumn,
        endLine,
        endColumn;

        /**
         * Filled on the first call to staticValues and reused after that, so later calls skip
         * copying values().
         */
        private static AttributesEnum[] vals=null;
        private static final int firstIndex=0;

        public int index() {
            return firstIndex()+ordinal();
        }
        public static final int firstIndex() {
            return firstIndex;
        }
        /**
         * Returns 12 here: firstIndex 0 plus twelve constants.
         */
        public static int count() {
            return firstIndex()+ staticValues().length;
        }

        //lazily cached copy of values()
        public static final AttributesEnum[] staticValues() {
            if(vals==null) {vals=AttributesEnum.values();}
            return vals;
        }
    }


    /**
     * Example: endLine has ordinal 10, so ENDLILNE is 0 + 10 = 10. Reordering the enum shifts the
     * index of every constant after the moved one.
     */
    public static final int
        DECLARATIONID = AttributesEnum.declarationId.index(),
        BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index(),
        FUNCTIONSEQNUM = AttributesEnum.functionSeqNum.index(),
        SUMMARY = AttributesEnum.summary.index(),
        DESCRIPTION = AttributesEnum.description.index(),
        PATH = AttributesEnum.path.index(),
        ATTRIBUTENAME = AttributesEnum.attributeName.index(),
        INSCRIPT = AttributesEnum.inScript.index(),
        STARTLINE = AttributesEnum.startLine.index(),
        STARTCOLUMN = AttributesEnum.startColumn.index(),
        ENDLILNE = AttributesEnum.endLine.index(),
        ENDCOLUMN = AttributesEnum.endColumn.index();

}
