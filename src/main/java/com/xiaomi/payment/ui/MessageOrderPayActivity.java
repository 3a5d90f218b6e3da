/*
 * Shows a confirmation screen for a message-based order. handleIntent reads the charge order id
 * and the mibi and RMB prices from the launching intent's extras. handleCreate formats both prices
 * into the goods and denomination text views. showProgress forwards the same three values, plus a
 * status, to ProgressResultActivity. handleCreate unboxes the price fields, so they must already
 * be set by handleIntent, or it throws NullPointerException.
 */
package com.xiaomi.payment.ui;


import com.xiaomi.payment.R;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.xiaomi.payment.data.PaymentUtils;

public class MessageOrderPayActivity extends BaseRechargeMethodActivity
{
  protected Button mButtonConfirm;
  /**
   * Defaults to empty and is replaced by whatever the intent carries, which may be null.
   */
  protected String mChargeOrderId = "";
  protected TextView mDenom;
  protected TextView mGoodsInfo;
  protected Long mGoodsPriceInMibi;
  protected Long mGoodsPriceInRMB;

  protected void handleCreate(Bundle bundle)
  {
    super.handleCreate(bundle);
    setContentView(R.layout.mibi_msg_order_info);
    this.mGoodsInfo = ((TextView)findViewById(R.id.goods_info));
    TextView goodsInfoView = this.mGoodsInfo;
    Resources goodsResources = getResources();
    Object[] goodsArgs = new Object[1];
    // getSimplePrice formats the stored long for display; the mibi price fills the goods string
    // here and the RMB price fills the denomination string below.
    String mibiPrice = PaymentUtils.getSimplePrice(this.mGoodsPriceInMibi.longValue());
    goodsArgs[0] = mibiPrice;
    String goodsText = goodsResources.getString(R.string.mibi_msg_telecom_order_goods, goodsArgs);
    goodsInfoView.setText(goodsText);
    this.mDenom = ((TextView)findViewById(R.id.denom));
    TextView denomView = this.mDenom;
    Resources denomResources = getResources();
    Object[] denomArgs = new Object[1];
    String rmbPrice = PaymentUtils.getSimplePrice(this.mGoodsPriceInRMB.longValue());
    denomArgs[0] = rmbPrice;
    String denomText = denomResources.getString(R.string.mibi_msg_telecom_order_denom, denomArgs);
    denomView.setText(denomText);
    this.mButtonConfirm = ((Button)findViewById(R.id.button_confirm));
    this.mButtonConfirm.setText(R.string.mibi_btn_recharge_confirm);
  }

  protected boolean handleIntent()
  {
    Bundle extras = getIntent().getExtras();
    // extras is used without a null check, so an intent with no extras throws; a missing key
    // yields null for the order id and 0 for either price.
    this.mChargeOrderId = extras.getString("chargeOrderId");
    this.mGoodsPriceInMibi = Long.valueOf(extras.getLong("payment_mibi"));
    this.mGoodsPriceInRMB = Long.valueOf(extras.getLong("payment_denomination"));
    return super.handleIntent();
  }

  protected void showProgress(int status)
  {
    Intent intent = new Intent(this, ProgressResultActivity.class);
    intent.putExtra("payment_status", status);
    // Reuses the extra keys that handleIntent reads, so the order id and both prices pass through
    // unchanged.
    intent.putExtra("payment_denomination", this.mGoodsPriceInRMB);
    intent.putExtra("payment_mibi", this.mGoodsPriceInMibi);
    intent.putExtra("payment_recharge_id", this.mChargeOrderId);
    startRechargeActivity(intent);
  }
}
