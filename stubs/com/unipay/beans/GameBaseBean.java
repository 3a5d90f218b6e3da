// Stand-in for the UniPay SDK's com.unipay.beans.GameBaseBean: who sells (application, content
// provider, game, user, channel).
package com.unipay.beans;

public class GameBaseBean {
    public final String appId;
    public final String cpCode;
    public final String cpId;
    public final String company;
    public final String telephone;
    public final String gameName;
    public final String uid;
    public final String channelId;

    public GameBaseBean(String appId, String cpCode, String cpId, String company, String telephone,
            String gameName, String uid, String channelId) {
        this.appId = appId;
        this.cpCode = cpCode;
        this.cpId = cpId;
        this.company = company;
        this.telephone = telephone;
        this.gameName = gameName;
        this.uid = uid;
        this.channelId = channelId;
    }
}
