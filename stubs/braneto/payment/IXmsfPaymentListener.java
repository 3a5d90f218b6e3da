// Stand-in for the OS vendor framework's braneto.payment.IXmsfPaymentListener: the same listener
// as braneto.net.IXmsfPaymentListener under the payment package's name.
package braneto.payment;

public interface IXmsfPaymentListener extends braneto.net.IXmsfPaymentListener {
}
