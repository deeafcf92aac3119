/*
 * Checks that setTransactionId writes the id into one SOAP request header of a WsdlConfig, and
 * that getTransactionId reads it from the current thread's CommitOptions.
 */
package gw.webservice.contactapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.guidewire.pl.system.transaction.CommitOptions;

import gw.lang.parser.EvaluationException;
import gw.xml.XmlElement;
import gw.xml.ws.WsdlConfig;

import org.junit.jupiter.api.Test;

class ContactAPIUtilTest {

  @Test
  void setTransactionIdAddsOneHeaderAndReusesIt() {
    WsdlConfig config = new WsdlConfig();
    ContactAPIUtil.setTransactionId(config, "tx-1");
    XmlElement header = config.getRequestSoapHeaders().get(0);
    // A second call overwrites the text of the same header element rather than adding another.
    ContactAPIUtil.setTransactionId(config, "tx-2");

    assertEquals(1, config.getRequestSoapHeaders().size());
    assertSame(header, config.getRequestSoapHeaders().get(0));
    assertEquals("transaction_id", header.get$QName().getLocalPart());
    assertEquals("tx-2", header.get$Text());
  }

  @Test
  void tidEqualToTheTransactionIdTypeNameIsRejected() {
    WsdlConfig config = new WsdlConfig();
    // The refusal must come before any header is added.
    assertThrows(EvaluationException.class, () -> ContactAPIUtil.setTransactionId(config, "entity.TransactionId"));
    assertEquals(0, config.getRequestSoapHeaders().size());
  }

  @Test
  void getTransactionIdReadsTheThreadsCommitOptions() {
    // This is null while the thread has no commit options. The finally block clears them, so later
    // tests on this thread start without any.
    assertNull(ContactAPIUtil.getTransactionId());
    CommitOptions.setThreadCommitOptions(new CommitOptions("tx-9"));
    try {
      assertEquals("tx-9", ContactAPIUtil.getTransactionId());
    } finally {
      CommitOptions.setThreadCommitOptions(null);
    }
  }
}
