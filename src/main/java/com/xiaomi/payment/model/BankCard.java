/*
 * A mutable bank card record that moves between components as a Parcelable and saves some of its
 * fields to a StorageDir entry as one semicolon-joined string. writeToParcel and CREATOR must
 * handle the same eleven fields in the same order, or the values shift into the wrong fields. save
 * writes bank name, card type, card number, mobile number and card id, and restore reads them back
 * in that order. The other fields keep their defaults.
 */
package com.xiaomi.payment.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.xiaomi.payment.data.StorageDir;

import java.util.Scanner;

public class BankCard implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        // Reads fields in exactly the order writeToParcel writes them: nine strings and two ints.
        public BankCard createFromParcel(Parcel in) {
            BankCard card = new BankCard();
            card.mCardNum = in.readString();
            card.mBankName = in.readString();
            card.mCardType = in.readInt();
            card.mProvince = in.readString();
            card.mCity = in.readString();
            card.mCityId = in.readInt();
            card.mName = in.readString();
            card.mIdCardType = in.readString();
            card.mIdCardNum = in.readString();
            card.mMobileNum = in.readString();
            card.mBankCardId = in.readString();
            return card;
        }

        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };

    /**
     * On cards made by the constructors, string fields start empty and the two int fields start at
     * -1, never null.
     */
    public String mCardNum = "";
    public String mBankName = "";
    public int mCardType = -1;
    public String mProvince = "";
    public String mCity = "";
    public int mCityId = -1;
    public String mName = "";
    public String mIdCardType = "";
    public String mIdCardNum = "";
    public String mMobileNum = "";
    public String mBankCardId = "";

    protected BankCard() {
    }

    public BankCard(String cardNum) {
        mCardNum = cardNum;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCardNum);
        dest.writeString(mBankName);
        dest.writeInt(mCardType);
        dest.writeString(mProvince);
        dest.writeString(mCity);
        dest.writeInt(mCityId);
        dest.writeString(mName);
        dest.writeString(mIdCardType);
        dest.writeString(mIdCardNum);
        dest.writeString(mMobileNum);
        dest.writeString(mBankCardId);
    }

    public void save(StorageDir storageDir) {
        // For example, bank A, type 2, number 1111, mobile 22, id 7 gives A;2;1111;22;7. Values
        // are not escaped, so a ';' inside any of them changes the token count that restore reads.
        String bankCard = mBankName + ";" + mCardType + ";" + mCardNum + ";" + mMobileNum + ";"
                + mBankCardId;
        storageDir.write("bankcall", bankCard);
    }

    public static BankCard restore(StorageDir storageDir) {
        BankCard bankCard = null;

        String cardInfo = storageDir.read("bankcall");
        // Returns null when nothing is stored or the text does not parse as the five fields in
        // save's order.
        if (!TextUtils.isEmpty(cardInfo)) {
            BankCard card = new BankCard();
            Scanner scanner = new Scanner(cardInfo);
            scanner.useDelimiter(";");
            try {
                card.mBankName = scanner.next();
                // nextInt throws if the second token is not an integer, and next throws when
                // tokens run out. Either exception is swallowed below, leaving bankCard null.
                card.mCardType = scanner.nextInt();
                card.mCardNum = scanner.next();
                card.mMobileNum = scanner.next();
                card.mBankCardId = scanner.next();
                // bankCard is set only after all five reads succeed, so a partly filled card is
                // never returned.
                bankCard = card;
            } catch (Exception e) {
            }
        }

        return bankCard;
    }

    public void deleteSaved(StorageDir storageDir) {
        // Removes the same key that save and restore use.
        storageDir.delete("bankcall");
    }

}
