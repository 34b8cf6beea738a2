package com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import splash.ActionRunner;
import app.splash.ThemedActivity;
import app.utils.AppUtils;
import app.utils.PrefsHelper;

public class AGC_ActivityWithdraw extends app.splash.ThemedActivity {

    public TextView balanceText;
    public EditText addressInput, amountInput;
    public Button withdrawButton;
    public PrefsHelper dataStore;

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).callBackInterstitialAd(new splash.ActionRunner(this, 3));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agc_activity_withdrawal);

        AdManager.getInstance(this).callNative(findViewById(R.id.ad_native));
        AdManager.getInstance(this).callBannerAd(findViewById(R.id.ad_banner));

        findViewById(R.id.agc_ivBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        dataStore = new PrefsHelper(this);
        addressInput = findViewById(R.id.agc_etAddress);
        amountInput = findViewById(R.id.agc_etAmount);
        withdrawButton = findViewById(R.id.agc_btn_withdrawal);
        balanceText = findViewById(R.id.agc_tvMainBalance);

        if (dataStore.getString("balance").equals("NO"))
            balanceText.setText("0.015292");
        else
            balanceText.setText(AppUtils.formatBalance(dataStore.getString("balance")));

        withdrawButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int min_withdraw = 500;
                String amount = amountInput.getText().toString();
                // An empty or non-numeric amount counts as below the minimum
                int enteredAmount;
                try {
                    enteredAmount = Integer.parseInt(amount);
                } catch (NumberFormatException ex) {
                    enteredAmount = 0;
                }
                String message = !addressInput.getText().toString().isEmpty() ? enteredAmount >= min_withdraw ? "You don't have enough coins for withdraw" : "Minimum withdrawal 500 BTC" : "Please Enter Valid Address";
                Toast.makeText(AGC_ActivityWithdraw.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
