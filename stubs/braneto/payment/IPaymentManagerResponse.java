// Stand-in for the OS vendor framework's braneto.payment.IPaymentManagerResponse: the same
// callback binder as braneto.net.IPaymentManagerResponse under the payment package's name.
package braneto.payment;

public interface IPaymentManagerResponse extends braneto.net.IPaymentManagerResponse {
}
