// Stand-in for the Kuaipan cloud storage client's cn.kuaipan.android.http.IKscTransferListener:
// told how a transfer advances (totals, starting positions and each chunk moved).
package cn.kuaipan.android.http;

public interface IKscTransferListener {
    void sended(long bytes);

    void received(long bytes);

    void setSendPos(long position);

    void setSendTotal(long total);

    void setReceivePos(long position);

    void setReceiveTotal(long total);
}
