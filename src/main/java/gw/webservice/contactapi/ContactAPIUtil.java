/*
 * Writes a transaction id into a WsdlConfig's request SOAP headers and reads the current one from
 * CommitOptions. setTransactionId filters the header list with TransactionIdHeaderFilter, then
 * updates the first match or appends a new TransactionId header. getTransactionId consults only
 * CommitOptions, not the headers.
 */
package gw.webservice.contactapi;

import com.guidewire.pl.system.transaction.CommitOptions;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Function1;
import gw.lang.parser.EvaluationException;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.xml.XmlElement;
import gw.xml.ws.WsdlConfig;
import gw.xsd.guidewire.soapheaders.TransactionId;

import java.util.List;
import java.util.Objects;

import javax.xml.namespace.QName;

import manifold.internal.runtime.Bootstrap;

public class ContactAPIUtil implements IGosuClassObject
{

  /**
   * Resolves the XmlElement type by name; it is handed lazily to first() as the element type of
   * the filtered list.
   */
  private static IType xmlElementType()
  {
    return TypeSystem.getByFullName("gw.xml.XmlElement", "_default_");
  }

  public static void setTransactionId(WsdlConfig wc, String tid)
  {
    String tidEntityType = TypeSystem.getByFullName("entity.TransactionId", "_default_").toString();
    // Rejects a tid equal to the string form of the entity.TransactionId type with an
    // EvaluationException, before any header is touched.
    if(Objects.equals(tid, tidEntityType))
    {
      throw new EvaluationException("tid == " + tidEntityType + ".  This means there's a case " + "error.");
    }
    // Reuse an existing transaction_id header if present, otherwise add one
    List headers = wc == null ? null : wc.getRequestSoapHeaders();
    List transactionIdList = CoreIterableEnhancement.where(headers, new TransactionIdHeaderFilter());
    // Only the first matching header is used, so calls with "a" and then "b" leave one header
    // whose text is "b".
    TransactionId tidElement = (TransactionId)(XmlElement)CoreIterableEnhancement.first(transactionIdList, new LazyTypeResolver( ContactAPIUtil::xmlElementType));
    if(tidElement == null)
    {
      // The new header is appended to the same request header list that was searched.
      tidElement = new TransactionId();
      (wc == null ? (List)null : wc.getRequestSoapHeaders()).add(tidElement);
    }
    tidElement.set$Text(tid);
  }

  /**
   * Predicate for where(): true only for an XmlElement whose local name is exactly
   * "transaction_id"; a null element or null QName gives false.
   */
  public static class TransactionIdHeaderFilter extends Function1
  {
    @Override
    public final Object invoke(Object o)
    {
      XmlElement x = (XmlElement)o;
      QName matchQName = x == null ? (QName)null : x.get$QName();
      String matchName = matchQName == null ? (String)null : matchQName.getLocalPart();
      return Objects.equals(matchName, "transaction_id");
    }

    static
    {
      Bootstrap.init();
    }
  }

  /**
   * Returns null when CommitOptions reports no thread commit options, or when those options hold
   * no transaction id.
   */
  public static String getTransactionId()
  {
    String transactionId = null;
    if(CommitOptions.hasThreadCommitOptions())
    {
      CommitOptions co = CommitOptions.getThreadCommitOptions();
      transactionId = co == null ? (String)null : co.getTransactionId();
    }
    return transactionId;
  }

  @Override
  public IType getIntrinsicType()
  {
    return GosuRuntimeMethods.getType(this);
  }

  static
  {
    Bootstrap.init();
  }
}
