/**
 * Marks this package of public field model classes as exported.
 */
@Exported
package oracle.adf.businesseditor.restapi.model.field;

import oracle.javatools.annotations.Exported;
