// Stand-in for the OS vendor framework's miui.assistant.assist.AssistContent: one content card for
// the system assistant, its structured data (JSON text) and extras, parcelled to the assistant.
package miui.assistant.assist;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class AssistContent implements Parcelable {
    private String mStructuredData;
    private Bundle mExtras = new Bundle();

    public AssistContent() {
    }

    AssistContent(Parcel in) {
        mStructuredData = in.readString();
        mExtras = in.readBundle(AssistContent.class.getClassLoader());
    }

    public void setStructuredData(String structuredData) {
        mStructuredData = structuredData;
    }

    public String getStructuredData() {
        return mStructuredData;
    }

    public Bundle getExtras() {
        return mExtras;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStructuredData);
        dest.writeBundle(mExtras);
    }

    public static final Parcelable.Creator<AssistContent> CREATOR =
            new Parcelable.Creator<AssistContent>() {
                public AssistContent createFromParcel(Parcel source) {
                    return new AssistContent(source);
                }

                public AssistContent[] newArray(int size) {
                    return new AssistContent[size];
                }
            };
}
