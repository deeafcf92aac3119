/*
 * Checks that NameTranslator renames mapped fields, passes unmapped names through unchanged, and
 * maps a field registered with a null target to null.
 */
package gw.webservice.contactapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class NameTranslatorTest {

  @Test
  void translatesMappedFieldsAndPassesOthersThrough() {
    NameTranslator translator = new NameTranslator("Contact", "ABContact");
    translator.addTranslateField("Name", "FullName");
    translator.addTranslateField("Fax", null);

    assertEquals("FullName", translator.fieldNameFor("Name"));
    assertEquals("City", translator.fieldNameFor("City"));
    assertNull(translator.fieldNameFor("Fax"));
  }
}
