/*
 * Runs a daily spin wheel with eight white segments and keeps the balance and spin counters in
 * PrefsHelper. A click picks targetSlot, points the wheel's animation at it and locks further
 * spins. When the wheel reaches the target, WheelListener sends even slots to applySpeedBonus and
 * odd slots to addReward. Both end in showResultDialog. Its OK button re-enables the wheel only
 * while USER_SPIN is above 0 and then shows an interstitial. canSpin and targetSlot are the state
 * shared between the click handler, WheelListener and the dialog.
 */
package app.mining;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.utils.AppUtils;
import app.utils.PrefsHelper;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;
import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.WheelView;
import com.bluehomestudio.luckywheel.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SpinWheelFragment extends Fragment {

    public LuckyWheel wheel;
    public TextView speedView, balanceView;
    public MediaPlayer spinSound;
    /**
     * Goes false on click and back to true in addReward or when the dialog's OK is pressed. It
     * blocks a second spin while one is animating.
     */
    public boolean canSpin = true;
    /**
     * Never filled in this class, so the random branch below is what runs. Any entry added must be
     * a slot number 1..8 as a string, because it is parsed with Integer.parseInt.
     */
    public List<String> forcedTargets = new ArrayList<>();
    public PrefsHelper prefs;
    public boolean soundEnabled = true;
    public Double balance;
    /**
     * Set by WheelListener to the even slot reached (2, 4, 6 or 8).
     */
    public int speedMultiplier = 0;
    /**
     * Filled with 2, 3, 4, 6 and 8 at the end of onCreateView. It is appended to, never cleared,
     * so a recreated view adds each value again. The odds stay equal because every value is
     * duplicated the same number of times.
     */
    public List<String> safeTargets = new ArrayList<>();
    public ImageView spinButton;

    /**
     * Holds a slot 1..8 after a click. WheelListener reads it once the animation reaches the
     * target.
     */
    public int targetSlot = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.agc_fragment_dailycheck, container, false);

        ViewGroup mNativeAdLayout = view.findViewById(R.id.ad_native);
        AdManager.getInstance(getActivity()).callNative(mNativeAdLayout);

        prefs = new PrefsHelper(requireActivity());
        spinSound = MediaPlayer.create(getContext(), R.raw.agc_spin);
        wheel = view.findViewById(R.id.agc_luckyWheel);
        speedView = view.findViewById(R.id.agc_tvSpeed);
        spinButton = view.findViewById(R.id.agc_ivSpin);
        LinearLayout llSpeed = view.findViewById(R.id.llSpeed);
        LinearLayout llBalance = view.findViewById(R.id.llBalance);

        balanceView = view.findViewById(R.id.agc_tvMainBalance);

        try {
            balanceView.setText(AppUtils.formatBalance(prefs.getString("balance")));
            balance = Double.parseDouble(prefs.getString("balance"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        spinButton.setOnClickListener(v -> {


            if (canSpin) {
                canSpin = false;
                wheel.setaction(false);
                Random random = new Random();

                if (forcedTargets.size() > 0) {
                    // nextInt(n) + 1 gives 1..n and get(index - 1) maps it back to 0..n-1. With n
                    // = 3, for example, elements 0, 1 or 2 are picked.
                    int index = random.nextInt(forcedTargets.size() - 1 + 1) + 1;
                    targetSlot = Integer.parseInt(forcedTargets.get(index - 1));
                } else {
                    // A uniform roll over the eight slots, 1..8.
                    targetSlot = random.nextInt(8) + 1;
                    // After more than 20 counted spins the raw roll is kept, and from 25 on the
                    // counter is reset to 0. So at 22 the roll stands and the counter stays, while
                    // at 25 the roll stands and the counter becomes 0. At 20 or below, a roll of 3
                    // or 8 is replaced by a pick from safeTargets.
                    if (prefs.getInt("SPIN_COUNTER") > 20) {
                        if (prefs.getInt("SPIN_COUNTER") >= 25 || prefs.getInt("SPIN_COUNTER") == 25) {
                            prefs.putInt("SPIN_COUNTER", 0);
                        }
                    } else {
                        if (targetSlot == 3 || targetSlot == 8) {
                            int index = random.nextInt(safeTargets.size() - 1 + 1) + 1;
                            targetSlot = Integer.parseInt(safeTargets.get(index - 1));
                        }
                    }
                }

                // Set before the animation starts, so the wheel already knows where to stop when
                // e_2 receives the slot.
                wheel.setTarget(targetSlot);

                if (soundEnabled) {
                    spinSound.start();
                }

                // Snaps the wheel back to 0 degrees and hands the target slot to the animation listener
                wheel.d = true;
                WheelView wheelView = wheel.g;
                wheelView.animate().setDuration(0L).rotation(0.0F).setListener(new com.bluehomestudio.luckywheel.e_2(wheelView, targetSlot));
                // Stays disabled until showResultDialog turns it back on.
                view.findViewById(R.id.agc_ivSpin).setEnabled(false);

            }

        });


        // Eight entries, the same count as the 1..8 range of targetSlot.
        List<c_2> wheelColors = new ArrayList<>();

        // targetSlot is still 0 here, before any spin.
        wheel.setTarget(targetSlot);
        wheelColors.add(new c_2(ContextCompat.getColor(getContext(), R.color.white)));
        wheelColors.add(new c_2(ContextCompat.getColor(getContext(), R.color.white)));
        wheelColors.add(new c_2(ContextCompat.getColor(getContext(), R.color.white)));
        wheelColors.add(new c_2(ContextCompat.getColor(getContext(), R.color.white)));
        wheelColors.add(new c_2(ContextCompat.getColor(getContext(), R.color.white)));
        wheelColors.add(new c_2(ContextCompat.getColor(getContext(), R.color.white)));
        wheelColors.add(new c_2(ContextCompat.getColor(getContext(), R.color.white)));
        wheelColors.add(new c_2(ContextCompat.getColor(getContext(), R.color.white)));
        wheel.a(wheelColors);

        // Lets the wheel's reach-target callback come back to this fragment through WheelListener.
        WheelListener wheelListener = new WheelListener(this);
        wheel.setLuckyWheelReachTheTarget(wheelListener);

        safeTargets.add(String.valueOf(2));
        safeTargets.add(String.valueOf(3));
        safeTargets.add(String.valueOf(4));
        safeTargets.add(String.valueOf(6));
        safeTargets.add(String.valueOf(8));

        return view;
    }

    /**
     * SPIN_COUNTER is raised before the activity check, so a spin counts even if the fragment is
     * detached. Only odd slots reach this method, so only those spins advance the counter. If
     * balance is null, the addition throws inside the try. The dialog has already been shown by
     * then, but nothing is saved.
     */
    public void addReward(final Activity activity, double rewardCount) {

        try {
            balanceView.setTextColor(getResources().getColor(R.color.white));
            speedView.setTextColor(getResources().getColor(R.color.lock_text));
            prefs.putInt("SPIN_COUNTER", prefs.getInt("SPIN_COUNTER") + 1);
            if (activity == null) {
                return;
            }

            showResultDialog(getActivity(), rewardCount, "a");
            // For example, a balance of 50.0 plus a reward of 100 stores "150.0". A slot-5 spin
            // adds 0 and shows the better-luck text.
            balance = balance + rewardCount;
            prefs.editor.putString("balance", String.valueOf(balance));
            prefs.editor.commit();
            // Each coin result uses up one stored spin. Speed results add spins instead.
            prefs.putInt("USER_SPIN", prefs.getInt("USER_SPIN") - 1);
            balanceView.setText(AppUtils.formatBalance(prefs.getString("balance")));
            canSpin = true;
            wheel.setaction(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A "spin_win" tag adds speedMultiplier spins to USER_SPIN, so slot 6 adds 6. Any other tag
     * adds a flat 5. Passing -1.0 to the dialog selects its speed message. canSpin is not reset
     * here; the dialog's OK does that.
     */
    public void applySpeedBonus(Activity activity, String tag) {
        if (activity == null) {
            return;
        }
        speedView.setTextColor(getResources().getColor(R.color.white));
        balanceView.setTextColor(getResources().getColor(R.color.lock_text));
        try {
            speedView.setText(speedMultiplier + "X Speed");
            if (tag.equals("spin_win")) {
                prefs.putInt("USER_SPIN", prefs.getInt("USER_SPIN") + speedMultiplier);
            } else {
                prefs.putInt("USER_SPIN", prefs.getInt("USER_SPIN") + 5);
            }
            showResultDialog(getActivity(), -1.0, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showResultDialog(Activity activity, double rewardCount, String tag) {

        try {
            if (activity == null) {
                return;
            }
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With no cancel on back or outside touch, OK is the only exit, so canSpin is always
            // reset and the interstitial always follows.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.agc_win_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView messageView = dialog.findViewById(R.id.agc_txt1);
            StringBuilder message = new StringBuilder();
            // Negative means a speed result. With "spin_win", only a multiplier of 2, 4, 6 or 8
            // adds a number to the text. Any other tag always adds " 8 ".
            if (rewardCount < 0) {
                message.append(getString(R.string.win_1));

                if (tag.equals("spin_win")) {
                    if (speedMultiplier == 2) {
                        message.append(" 2 ");
                    }
                    if (speedMultiplier == 4) {
                        message.append(" 4 ");
                    }
                    if (speedMultiplier == 6) {
                        message.append(" 6 ");
                    }
                    if (speedMultiplier == 8) {
                        message.append(" 8 ");
                    }
                } else {
                    message.append(" 8 ");
                }

                message.append(getString(R.string.win_3));
            } else if (rewardCount == 0) {
                message.append("Better Luck !! Next time !!");
            } else {
                message.append(getString(R.string.win_1));

                // String.valueOf on a double, so 100 coins reads " 100.0 ".
                message.append(" " + String.valueOf(rewardCount) + " ");

                message.append(getString(R.string.win_2));

            }

            messageView.setText(message.toString());

            View btnOk = dialog.findViewById(R.id.btn_ok);

            btnOk.setOnClickListener(v -> {
                canSpin = true;
                // The wheel accepts input again only while spins remain. At 0 or below it stays
                // off even though canSpin is true.
                if (this.prefs.getInt("USER_SPIN") > 0) {
                    wheel.setaction(canSpin);
                } else {
                    wheel.setaction(false);
                }
                dialog.dismiss();
                // VARIANT_0's callbackCall is empty, so nothing extra runs after the ad.
                AdManager.getInstance(getActivity()).callInterstitialAd(CodecSelector.VARIANT_0);
            });

            dialog.show();
            // Re-enables the spin button as soon as the dialog appears, before OK is pressed.
            spinButton.setEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is created in onCreateView, so it is released here and a new one is made for
        // the next view.
        spinSound.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses the sound. Nothing resumes it, and the next spin calls start() again.
        spinSound.pause();
    }


}
