// Stand-in for the OS vendor framework's braneto.accounts.AccountAuthenticatorResponse: Android's
// AccountAuthenticatorResponse under the vendor's name, parcelled as its own type.
package braneto.accounts;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountAuthenticatorResponse extends android.accounts.AccountAuthenticatorResponse {

    public AccountAuthenticatorResponse(Parcel parcel) {
        super(parcel);
    }

    /**
     * The same response binder as the given Android response.
     */
    static AccountAuthenticatorResponse from(android.accounts.AccountAuthenticatorResponse response) {
        if (response == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            response.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new AccountAuthenticatorResponse(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public static final Parcelable.Creator<AccountAuthenticatorResponse> CREATOR =
            new Parcelable.Creator<AccountAuthenticatorResponse>() {
                public AccountAuthenticatorResponse createFromParcel(Parcel source) {
                    return new AccountAuthenticatorResponse(source);
                }

                public AccountAuthenticatorResponse[] newArray(int size) {
                    return new AccountAuthenticatorResponse[size];
                }
            };
}
