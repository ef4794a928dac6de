/*
 * Holds a single feed ad area that stays hidden until the page becomes visible to a logged-in
 * user. The ad shows only when that user's preferences hold MARKET 2 and is_new_2 0. Then the
 * layout is shown and FeedAdHelper loads one ad into bigADLayout, bigImage and titleTV. The
 * decision is made in setUserVisibleHint, which can be called before the view exists or after it
 * is gone. For that reason the bound views are null-checked there.
 */
package com.drararel.v.tz.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drararel.app.R;
import com.drararel.app.adutil.FeedAdHelper;

public class TzInFragment extends Fragment {
    Unbinder binder;

    @BindView(R.id.bigADLayout)
    RelativeLayout bigADLayout;

    @BindView(R.id.bigImage)
    ImageView bigImage;

    @BindView(R.id.titleTV)
    TextView titleTV;

    public static TzInFragment newInstance() {
        TzInFragment fragment = new TzInFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tz_in, container, false);

        binder = ButterKnife.bind(this, view);

        // Hidden at every view creation, so the ad appears only after setUserVisibleHint decides
        // to show it.
        bigADLayout.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind clears the bound fields, which is why setUserVisibleHint tests them
        // for null.
        if (binder != null) {
            binder.unbind();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // getActivity is null while the fragment is not attached, so preferences cannot be read
        // then.
        if (isVisibleToUser && getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("baisivideo", Context.MODE_PRIVATE);
            String uid = sharedPreferences.getString("uid", "");
            if (uid != null && !"".equals(uid)) {
                // Both keys default to 1, so a user without stored values never sees the ad, since
                // MARKET 1 is not 2.
                int MARKET = sharedPreferences.getInt("MARKET", 1);
                int is_new_2 = sharedPreferences.getInt("is_new_2", 1);
                if ((MARKET == 2) && (is_new_2 == 0)) {
                    if (bigADLayout != null && bigImage != null && titleTV != null) {
                        bigADLayout.setVisibility(View.VISIBLE);
                        showAd();
                    } else {
                        if (bigADLayout != null) {
                            bigADLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

        }

    }

    private void showAd() {
        // A new helper and a new load each time the page becomes visible under the conditions
        // above.
        new FeedAdHelper(getActivity()).loadSingleAd("AD_SLOT_ID_PLACEHOLDER", bigADLayout, bigImage, titleTV);
    }

}
