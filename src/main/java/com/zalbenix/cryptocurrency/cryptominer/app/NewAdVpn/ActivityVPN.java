/*
 * Hosts a screen where the user picks a country server, connects or disconnects through SDK types,
 * and then moves on to later screens after an interstitial ad. onCreate loads the default country
 * from MyApplication response data into the static fields server, serverCode and serverFlag. The
 * connect, disconnect and list-click paths all read and rewrite those fields. The static
 * isVPNConnect flag is set inside each state callback on the UI thread, and it decides which exit
 * panel the back button toggles and whether a list pick disconnects first. A connect tap checks
 * the state, then either asks to disconnect or shows the spinner and calls connectToVpn, which
 * falls back to login; a successful login calls connectToVpn again.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityExit;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityNext;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart2;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityWeb;
import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.R;
import com.bumptech.glide.Glide;
import com.onesignal.a1_2;

import java.util.ArrayList;
import java.util.LinkedList;

import prefs.SharedPreferenceStore;
import storage.StorageUtils;
import unified.vpn.sdk.gi;
import unified.vpn.sdk.ig;
import unified.vpn.sdk.mi;
import unified.vpn.sdk.n1_2;
import unified.vpn.sdk.p0_2;
import unified.vpn.sdk.ve;
import unified.vpn.sdk.vh;
import unified.vpn.sdk.wh;
import unified.vpn.sdk.x_2;
import unified.vpn.sdk.xg;
import unified.vpn.sdk.z0;
import app.utils.AppUtils;

public class ActivityVPN extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = ActivityVPN.class.getSimpleName();
    /**
     * Display name of the selected country. It is static, so it is shared by every instance and
     * keeps its value until onCreate reloads the default or a list item replaces it.
     */
    public static String server;
    /**
     * Lowercased country code of the selection. connectToVpn passes it into the config builder,
     * and the list click compares it with the default code to decide whether the default label
     * shows.
     */
    public static String serverCode;
    /**
     * Flag image source that Glide loads into iv_flag every time the status view is redrawn.
     */
    public static String serverFlag;
    /**
     * Connection state as last reported by a callback. It is written only inside runOnUiThread
     * blocks and read by onBackPressed, onResume and the list click.
     */
    public static boolean isVPNConnect = false;
    /**
     * Most recently created instance, so that a newer onCreate can finish the older one. Nothing
     * in this class clears it when the instance is destroyed.
     */
    public static Activity lastInstance;
    /**
     * Assigned in onCreate, but slideUp looks up R.id.ll_native_ad again by itself instead of
     * using this field.
     */
    public LinearLayout ll_native_ad;
    private RecyclerView rv_server;
    /**
     * iv_connect and iv_processing take turns on screen: the spinner is visible while a connect is
     * in progress and the button is hidden, and the reverse once a result arrives.
     */
    private ImageView iv_processing, iv_connect, iv_flag;
    private TextView tv_status, tv_server, tv_default;
    /**
     * Shown only while connected; tapping it runs goNext.
     */
    private CardView cv_continue;
    /**
     * Created only when the country list has entries, otherwise it stays null.
     */
    private AdapterServer adapterServer;
    /**
     * ll_exit is the exit panel for back presses while connected; ll_exit2 is the panel for back
     * presses while not connected.
     */
    public LinearLayout ll_exit, ll_exit2;

    /**
     * Empty public constructor, through which Android instantiates the activity.
     */
    public ActivityVPN() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any of the findViewById calls below, or they would find
        // nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn);

        // This must run before lastInstance is reassigned below. Otherwise the new instance would
        // finish itself.
        if (lastInstance != null) {
            lastInstance.finish();
        }

        // Set to true on every creation, and onResume sets it to true again whenever no connection
        // is recorded.
        MyApplication.firstRun = true;
        lastInstance = this;

        ((SharedPreferenceStore) StorageUtils.getPreferences()).sharedPreferences.edit().putBoolean("VpnPageShow", false).apply();

        ll_exit2 = findViewById(R.id.ll_exit2);
        ll_exit = findViewById(R.id.ll_exit);
        ll_native_ad = findViewById(R.id.ll_native_ad);
        cv_continue = findViewById(R.id.cv_continue);
        iv_processing = findViewById(R.id.iv_processing);
        iv_connect = findViewById(R.id.iv_connect);
        tv_status = findViewById(R.id.tv_status);
        tv_server = findViewById(R.id.tv_server);
        tv_default = findViewById(R.id.tv_default);
        iv_flag = findViewById(R.id.iv_flag);
        rv_server = findViewById(R.id.rv_server);
        // Vertical list, not reversed, so the countries appear in list order.
        rv_server.setLayoutManager(new LinearLayoutManager(ActivityVPN.this, RecyclerView.VERTICAL, false));

        // The code is lowercased so that the list click's equals check and the connect config use
        // the same case as every later assignment.
        serverCode = MyApplication.instance.getResponseData(ActivityVPN.this).getVpnDefaultCountry().getCode().toLowerCase();
        server = MyApplication.instance.getResponseData(ActivityVPN.this).getVpnDefaultCountry().getName();
        serverFlag = MyApplication.instance.getResponseData(ActivityVPN.this).getVpnDefaultCountry().getFlag();
        tv_server.setText(server);
        // The label starts visible because the default country is the one selected at start.
        tv_default.setVisibility(View.VISIBLE);
        Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);

        // Hides ll_exit, then runs the exit interstitial and opens AGC_ActivityExit only from
        // inside its callback.
        findViewById(R.id.cv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideDown();
                AdManager.getInstance(ActivityVPN.this).callExitInterstitialAd(() ->
                        startActivity(new Intent(ActivityVPN.this, AGC_ActivityExit.class)));

            }
        });
        // Dismisses the connected-state exit panel and stays on this screen.
        findViewById(R.id.cv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideDown();
            }
        });
        // Unlike cv_exit, this one opens AGC_ActivityExit at once, with no ad call.
        findViewById(R.id.cv_exit2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideDown2();
                startActivity(new Intent(ActivityVPN.this, AGC_ActivityExit.class));
            }
        });
        // Dismisses the not-connected exit panel and stays on this screen.
        findViewById(R.id.cv_cancel2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideDown2();
            }
        });

        // Initial state check. Only an mi result equal to mi.CONNECTED gives the connected look
        // with the continue card; any other value, or a failure, resets everything to not
        // connected. Each UI change is posted through runOnUiThread, so it runs on the main thread
        // whichever thread delivers the result.
        xg.b(new x_2<mi>() {

            @Override
            public void failure(gi e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isVPNConnect = false;
                        Glide.with(ActivityVPN.this).load(R.drawable.connect).into(iv_connect);
                        Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                        tv_status.setText(" Not Connected");
                        tv_status.setTextColor(getResources().getColor(R.color.red));
                        tv_server.setText(server);
                        iv_processing.setVisibility(View.GONE);
                        cv_continue.setVisibility(View.GONE);
                        iv_connect.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void success(mi state) {
                // On connect, iv_connect is not explicitly made visible; it keeps whatever
                // visibility it already has.
                if (state == mi.CONNECTED) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isVPNConnect = true;
                            Glide.with(ActivityVPN.this).load(R.drawable.connected).into(iv_connect);
                            tv_status.setText(" Connected");
                            tv_status.setTextColor(getResources().getColor(R.color.green));
                            tv_server.setText(server);
                            Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                            iv_processing.setVisibility(View.GONE);
                            cv_continue.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isVPNConnect = false;
                            Glide.with(ActivityVPN.this).load(R.drawable.connect).into(iv_connect);
                            tv_status.setText(" Not Connected");
                            tv_status.setTextColor(getResources().getColor(R.color.red));
                            tv_server.setText(server);
                            Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                            iv_processing.setVisibility(View.GONE);
                            cv_continue.setVisibility(View.GONE);
                            iv_connect.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });

        iv_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A connected result opens the disconnect dialog. Otherwise the spinner takes the
                // button's place and connectToVpn starts.
                isConnected(new x_2<Boolean>() {

                    @Override
                    public void success(Boolean isConnected) {
                        if (isConnected) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    disconnectAlert();
                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The button is hidden first, so a second tap can't start
                                    // another connect while this one is running.
                                    iv_connect.setVisibility(View.GONE);
                                    iv_processing.setVisibility(View.VISIBLE);
                                    Glide.with(ActivityVPN.this).asGif().load(R.drawable.processing).into(iv_processing);
                                    tv_status.setText(" Connecting");
                                    tv_status.setTextColor(getResources().getColor(R.color.colorAccent));
                                    tv_server.setText(server);
                                    Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                                    connectToVpn();
                                }
                            });

                        }
                    }

                    @Override
                    public void failure(gi e) {
                        // Goes straight to login without showing the spinner; login's success path
                        // shows the spinner itself.
                        login();
                    }
                });
            }
        });
        cv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Lets the user move on while connected, running the same ad-then-route step that
                // a successful connect runs automatically.
                goNext();

            }
        });

        // An empty country list leaves the RecyclerView without an adapter, so only the default
        // country can be used.
        if (MyApplication.instance.getResponseData(ActivityVPN.this).getVpnListCountry().size() > 0) {
            adapterServer = new AdapterServer(ActivityVPN.this, MyApplication.instance.getResponseData(ActivityVPN.this).getVpnListCountry());
            rv_server.setAdapter(adapterServer);

            adapterServer.setOnItemClickListener(new AdapterServer.OnItemClickListener() {
                @Override
                public void onItemClick(ResponseData.VpnListCountry vpnListCountry) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Picking a country while connected first starts a disconnect.
                            // tv_server and iv_flag still end up showing the new pick, because the
                            // lines below set them from the fields that were just updated.
                            if (isVPNConnect) {
                                disconnectFromVpn();
                            }
                            serverCode = vpnListCountry.getCode().toLowerCase();
                            server = vpnListCountry.getName();
                            serverFlag = vpnListCountry.getFlag();

                            // Loads the spinner gif without making iv_processing visible; it only
                            // appears when a connect starts.
                            Glide.with(ActivityVPN.this).asGif().load(R.drawable.processing).into(iv_processing);
                            // Both sides are lowercased, so a default code "US" and a picked code
                            // "us" match and the default label stays visible.
                            if (serverCode.equals(MyApplication.instance.getResponseData(ActivityVPN.this).getVpnDefaultCountry().getCode().toLowerCase())) {
                                tv_default.setVisibility(View.VISIBLE);
                            } else {
                                tv_default.setVisibility(View.GONE);
                            }
                            tv_server.setText(server);
                            Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                        }
                    });
                }
            });
        }
    }

    /**
     * Confirmation dialog. "Disconnect" calls disconnectFromVpn, and "Cancel" has an empty
     * listener, so it only dismisses the dialog.
     */
    public void disconnectAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityVPN.this);
        builder.setTitle("Do you want to disconnect VPN?");

        android.content.DialogInterface.OnClickListener listener = new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int which) {
                disconnectFromVpn();

            }
        };

        builder.setPositiveButton("Disconnect", listener);

        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        };

        builder.setNegativeButton("Cancel", cancelListener);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows the connected-state exit panel. The native ad is requested only when
     * getExitDialogNativeOnOff is true; otherwise the ad container is hidden.
     */
    public void slideUp() {
        // exit alert
        ll_exit.setVisibility(View.VISIBLE);
        if (MyApplication.instance.getResponseData(ActivityVPN.this).getExitDialogNativeOnOff())
            AdManager.getInstance(this).callNative(findViewById(R.id.ll_native_ad));
        else findViewById(R.id.ll_native_ad).setVisibility(View.GONE);

    }

    /**
     * Shows the not-connected exit panel, which has no ad call.
     */
    public void slideUp2() {
        // exit alert
        ll_exit2.setVisibility(View.VISIBLE);
    }


    /**
     * Logs in with an anonymous credential. On success it shows the connecting state and calls
     * connectToVpn again. On failure it shows a toast and puts the connect button back in place of
     * the spinner, so the user can tap it again. The "" + prefix turns a null message into the
     * text "null" rather than failing.
     */
    public void login() {
        final a1_2 customIdCredential =
                new a1_2("anonymous");
        xg.a().a().f(customIdCredential,
                new x_2<vh>() {

                    @Override
                    public void success(vh user) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The spinner is set again here because login can be reached
                                // straight from the connect tap, where it was never shown.
                                Glide.with(ActivityVPN.this).asGif().load(R.drawable.processing).into(iv_processing);
                                tv_status.setText(" Connecting");
                                tv_status.setTextColor(getResources().getColor(R.color.colorAccent));
                                iv_connect.setVisibility(View.GONE);
                                iv_processing.setVisibility(View.VISIBLE);
                                connectToVpn();
                            }
                        });

                    }

                    @Override
                    public void failure(gi e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ActivityVPN.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                                tv_status.setText(" Not Connected");
                                tv_status.setTextColor(getResources().getColor(R.color.red));
                                iv_connect.setVisibility(View.VISIBLE);
                                iv_processing.setVisibility(View.GONE);
                            }
                        });

                    }
                });
    }

    /**
     * Required by View.OnClickListener; every click on this screen is handled by its own anonymous
     * listener instead.
     */
    @Override
    public void onClick(final View view) {
    }

    /**
     * Builds and starts a connection only when isLoggedIn reports true. A false result or a
     * failure goes to login, whose success comes back here.
     */
    private void connectToVpn() {
        isLoggedIn(new x_2<Boolean>() {
            @Override
            public void success(Boolean isLoggedIn) {
                if (isLoggedIn) {
                    // Transport order is "hydra" first, then the values from p0_2.b().b() and
                    // p0_2.c().b().
                    ArrayList<String> fallbackTransports = new ArrayList<String>();
                    fallbackTransports.add("hydra");
                    fallbackTransports.add(p0_2.b().b());
                    fallbackTransports.add(p0_2.c().b());
                    // Each entry begins with "*" so that it matches any name ending in that
                    // domain.
                    LinkedList<String> userBypassDomains = new LinkedList<>();
                    userBypassDomains.add("*facebook.com");
                    userBypassDomains.add("*wtfismyip.com");

                    wh vpnController = xg.a().b();
                    ve.b_2 configBuilder = new ve.b_2();
                    configBuilder.d = "m_ui";
                    // The builder's existing list is cleared before the fallback list is added, so
                    // these entries replace it rather than extend it.
                    configBuilder.o.clear();
                    configBuilder.o.addAll(fallbackTransports);
                    configBuilder.i = "hydra";
                    // serverCode is read at call time, so a connect uses whichever country was
                    // last picked in the list.
                    configBuilder.e = serverCode.toLowerCase();
                    // traffic to the listed domains bypasses the VPN
                    ig.c_2 bypassAction = ig.c_2.a();
                    // A single rule named "bypass" carries the whole domain list.
                    ig.d_2 bypassRule = new ig.d_2("bypass", bypassAction.a, userBypassDomains);
                    configBuilder.b.add(bypassRule);
                    ve vpnConfig = configBuilder.a();
                    // On completion the UI switches to connected and goNext runs right away, so a
                    // successful connect moves on without a tap on cv_continue.
                    n1_2 callback = new n1_2() {
                        @Override
                        public void complete() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isVPNConnect = true;
                                    iv_processing.setVisibility(View.GONE);
                                    Glide.with(ActivityVPN.this).load(R.drawable.connected).into(iv_connect);
                                    tv_status.setText(" Connected");
                                    tv_status.setTextColor(getResources().getColor(R.color.green));
                                    iv_connect.setVisibility(View.VISIBLE);
                                    cv_continue.setVisibility(View.VISIBLE);
                                    goNext();
                                }
                            });


                        }


                        @Override
                        public void error(gi error) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isVPNConnect = false;
                                    Glide.with(ActivityVPN.this).load(R.drawable.connect).into(iv_connect);
                                    tv_status.setText(" Not Connected");
                                    tv_status.setTextColor(getResources().getColor(R.color.red));
                                    tv_server.setText(server);
                                    Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                                    iv_connect.setVisibility(View.VISIBLE);
                                    iv_processing.setVisibility(View.GONE);
                                }
                            });


                        }
                    };
                    ((z0) vpnController).a(vpnConfig, callback);

                } else {
                    login();
                }
            }

            @Override
            public void failure(gi exception) {
                login();
            }
        });
    }

    /**
     * Routing runs only after the interstitial callback. Policy 1 opens the web screen when
     * AppUtils.shouldOpenWeb allows. Policy 2 always opens it. Any other value skips it. When
     * the policy screen is not opened, lets-go screen 1 opens AGC_ActivityNext when
     * AppUtils.shouldOpenNext allows, and 2 always opens it. In every other case
     * getStartScreenOnOff chooses between AGC_ActivityStart and AGC_ActivityStart2. Example:
     * policy 1 with shouldOpenWeb false, lets-go 3 and the start flag off opens
     * AGC_ActivityStart2.
     */
    private void goNext() {
        AdManager.getInstance(ActivityVPN.this).callInterstitialAd(new AdManager.MyCallback() {
            @Override
            public void callbackCall() {
                if (MyApplication.instance.getResponseData(ActivityVPN.this).getPolicyOnOff() == 1) {
                    if (AppUtils.shouldOpenWeb(ActivityVPN.this)) {
                        startActivity(new Intent(ActivityVPN.this, AGC_ActivityWeb.class));
                    } else {
                        // This lets-go branch repeats the one used when the policy value is
                        // neither 1 nor 2.
                        if (MyApplication.instance.getResponseData(ActivityVPN.this).getLetsGoScreen() == 1) {
                            if (AppUtils.shouldOpenNext(ActivityVPN.this)) {
                                startActivity(new Intent(ActivityVPN.this, AGC_ActivityNext.class));
                            } else {
                                if (MyApplication.instance.getResponseData(ActivityVPN.this).getStartScreenOnOff())
                                    startActivity(new Intent(ActivityVPN.this, AGC_ActivityStart.class));
                                else
                                    startActivity(new Intent(ActivityVPN.this, AGC_ActivityStart2.class));
                            }
                        } else if (MyApplication.instance.getResponseData(ActivityVPN.this).getLetsGoScreen() == 2) {
                            startActivity(new Intent(ActivityVPN.this, AGC_ActivityNext.class));
                        } else {
                            if (MyApplication.instance.getResponseData(ActivityVPN.this).getStartScreenOnOff())
                                startActivity(new Intent(ActivityVPN.this, AGC_ActivityStart.class));
                            else
                                startActivity(new Intent(ActivityVPN.this, AGC_ActivityStart2.class));
                        }
                    }
                } else if (MyApplication.instance.getResponseData(ActivityVPN.this).getPolicyOnOff() == 2) {
                    startActivity(new Intent(ActivityVPN.this, AGC_ActivityWeb.class));
                } else {
                    if (MyApplication.instance.getResponseData(ActivityVPN.this).getLetsGoScreen() == 1) {
                        if (AppUtils.shouldOpenNext(ActivityVPN.this)) {
                            startActivity(new Intent(ActivityVPN.this, AGC_ActivityNext.class));
                        } else {
                            if (MyApplication.instance.getResponseData(ActivityVPN.this).getStartScreenOnOff())
                                startActivity(new Intent(ActivityVPN.this, AGC_ActivityStart.class));
                            else
                                startActivity(new Intent(ActivityVPN.this, AGC_ActivityStart2.class));
                        }
                    } else if (MyApplication.instance.getResponseData(ActivityVPN.this).getLetsGoScreen() == 2) {
                        startActivity(new Intent(ActivityVPN.this, AGC_ActivityNext.class));
                    } else {
                        if (MyApplication.instance.getResponseData(ActivityVPN.this).getStartScreenOnOff())
                            startActivity(new Intent(ActivityVPN.this, AGC_ActivityStart.class));
                        else
                            startActivity(new Intent(ActivityVPN.this, AGC_ActivityStart2.class));
                    }
                }
            }
        });

    }

    /**
     * A failure is reported as success(false), so this method never calls the failure method of
     * the callback it is given. For example, an mi value other than mi.CONNECTED also yields
     * false.
     */
    private void isConnected(final x_2<Boolean> callback) {
        xg.b(new x_2<mi>() {

            @Override
            public void failure(gi e) {
                callback.success(false);
            }

            @Override
            public void success(mi state) {
                callback.success(state == mi.CONNECTED);
            }
        });
    }

    /**
     * Hands the callback straight to xg.a().a().d, with no conversion.
     */
    private void isLoggedIn(x_2<Boolean> callback) {
        xg.a().a().d(callback);
    }

    /**
     * Only hides the panel, with no animation.
     */
    private void slideDown() {
        ll_exit.setVisibility(View.GONE);
    }

    private void slideDown2() {
        ll_exit2.setVisibility(View.GONE);
    }

    /**
     * Uses the same "m_ui" string that connectToVpn sets on the builder. Completion resets the
     * screen to not connected, while an error only shows a short toast and leaves isVPNConnect and
     * the views as they were.
     */
    public void disconnectFromVpn() {
        wh vpnController = xg.a().b();
        n1_2 callback = new n1_2() {
            @Override
            public void complete() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isVPNConnect = false;
                        Glide.with(ActivityVPN.this).load(R.drawable.connect).into(iv_connect);
                        tv_status.setText(" Not Connected");
                        tv_status.setTextColor(getResources().getColor(R.color.red));
                        tv_server.setText(server);
                        Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                        iv_processing.setVisibility(View.GONE);
                        cv_continue.setVisibility(View.GONE);
                        iv_connect.setVisibility(View.VISIBLE);
                    }
                });

            }


            @Override
            public void error(gi error) {
                Toast.makeText(ActivityVPN.this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        ((z0) vpnController).b("m_ui", callback);
    }

    /**
     * Never calls super, so the back button never finishes this screen directly. It toggles
     * ll_exit while connected and ll_exit2 otherwise, and each button inside the panels then
     * decides what happens.
     */
    @Override
    public void onBackPressed() {

        if (isVPNConnect) {
            if (ll_exit.getVisibility() == View.VISIBLE) {
                slideDown();
            } else {
                slideUp();
            }
        } else {
            if (ll_exit2.getVisibility() == View.VISIBLE) {
                slideDown2();
            } else {
                slideUp2();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While no connection is recorded, returning to this screen sets MyApplication.firstRun
        // back to true.
        if (!isVPNConnect) {
            MyApplication.firstRun = true;
        }
    }

}
