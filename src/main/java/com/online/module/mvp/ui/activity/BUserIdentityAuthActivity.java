/*
 * Drives the identity verification screen: a popup picks the document type, and the matching form
 * fragment is shown in the fl_fragment container while the others are hidden. The national ID form
 * is one fragment, and all other document types share a second fragment that is created on first
 * need and then told which type to use. The header's extra button submits whichever form matches
 * currentType. On start the presenter is asked for certificate info, and when responseCertInfo
 * reports status 1 or 2 the screen is locked to the stored document type.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.online.module.bean.BUserIdentityBean;
import com.online.module.bean.BUserIdentityReportImageBean;
import com.online.module.bean.CertInfoBean;
import com.online.module.mvp.contract.BUserIdentityAuthContract;
import com.online.module.mvp.presenter.BUserIdentityAuthPresenter;
import com.online.module.mvp.ui.fragment.BUserIdentityAuthFragment;
import com.online.module.mvp.ui.fragment.BUserPassPortAuthFragment;
import com.online.module.mvp.ui.widgets.popup.BUserIdentityAuthTypePopup;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserIdentityAuthLayoutBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

public class BUserIdentityAuthActivity extends BaseBindingMVPCompatActivity<ActivityBuserIdentityAuthLayoutBinding, BUserIdentityAuthContract.BUserIdentityAuthPresenter, BUserIdentityAuthContract.BUserIdentityAuthModel> implements BUserIdentityAuthContract.BUserIdentityAuthView {

    /**
     * Every form fragment created so far. hideOthersFragment shows the target and hides each other
     * entry, so a fragment must be added here before it is shown.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private FragmentTransaction transition;
    private BUserIdentityAuthFragment identityAuthFragment;
    private BUserPassPortAuthFragment passPortAuthFragment;
    private BUserIdentityAuthTypePopup popup;
    /**
     * Taken from the popup at start and replaced on each selection. The submit handler switches on
     * its id.
     */
    private BUserIdentityAuthTypePopup.IdentityAuthTypeBean currentType;
    /**
     * Popup id of the last selection, passed to the shared fragment through setTxtValues. It stays
     * 0 until the user picks a type.
     */
    private int currentIndex = 0;

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return new BUserIdentityAuthPresenter();
    }

    @Override
    protected ActivityBuserIdentityAuthLayoutBinding initBinding(LayoutInflater inflater) {
        StatusBarUtils.setStatusBarMode(this, Boolean.TRUE);
        return ActivityBuserIdentityAuthLayoutBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().menuType.setValueTextColor(getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_999999));

        if (getMPresenter() != null) {
            getMPresenter().getCertInfo();
        }

        getBinding().mHeaderToolbar.setOnOtherClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the popup id to the type code the shared fragment submits: 1 gives 5, 2
                // gives 7, 3 gives 4, 4 gives 12, and any other non-zero id falls back to 5. Id 0
                // submits the ID form instead.
                switch (currentType.getId()) {

                    case 0:
                        identityAuthFragment.submit();
                        break;
                    case 1:
                        passPortAuthFragment.setType(5);
                        passPortAuthFragment.submit();
                        break;
                    case 2:
                        passPortAuthFragment.setType(7);
                        passPortAuthFragment.submit();
                        break;
                    case 3:
                        passPortAuthFragment.setType(4);
                        passPortAuthFragment.submit();
                        break;
                    case 4:
                        passPortAuthFragment.setType(12);
                        passPortAuthFragment.submit();
                        break;
                    default:
                        passPortAuthFragment.setType(5);
                        passPortAuthFragment.submit();
                }

            }
        });

        // The popup is built before currentType is read from it and before the menu label is set,
        // and both of those steps rely on this order.
        popup = new BUserIdentityAuthTypePopup(this);
        currentType = popup.getCurrentType();
        popup.setListener(new BUserIdentityAuthTypePopup.OnSelectListener() {
            @Override
            public void onSelected(BUserIdentityAuthTypePopup.IdentityAuthTypeBean bean) {
                currentType = bean;
                currentIndex = bean.getId();
                getBinding().menuType.setMenuValue(currentType.getName());

                // Ids outside 0 to 4 update the label and currentType but leave the shown form
                // unchanged.
                switch (currentIndex) {
                    case 0:
                        initIdentityAuthFragment();
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        initPortAuthFragment();
                        break;
                }
            }
        });

        // Each click opens the single popup instance built above.
        app.rx.RxViewClicks.clicks(getBinding().menuType).subscribe(unit -> {
            new XPopup.Builder(BUserIdentityAuthActivity.this).asCustom(popup).show();
        });

        getBinding().menuType.setMenuValue(currentType.getName());

        identityAuthFragment = new BUserIdentityAuthFragment();
        fragmentManager = getSupportFragmentManager();
        fragments.add(identityAuthFragment);
        // The ID form is created, added and shown at start, so later calls to
        // initIdentityAuthFragment only show it again.
        hideOthersFragment(identityAuthFragment, true);

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onIdentityAuthResult(boolean isSuccess, BUserIdentityBean bean, String errMessage) {

    }

    @Override
    public void onReportImage(boolean isSuccess, List<BUserIdentityReportImageBean> datas, String errMessage) {

    }

    @Override
    public void hideKeybord() {

    }


    public static void jumpActivity(Context context) {

        Intent intent = new Intent(context, BUserIdentityAuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void hideOthersFragment(Fragment fragment, boolean isAdd) {

        // A new transaction is begun on each call. commit schedules it rather than applying it at
        // once.
        transition = fragmentManager.beginTransaction();
        if (isAdd) {
            // Only newly created fragments are added, so each one enters the container once and
            // later switches are pure show and hide.
            transition.add(R.id.fl_fragment, fragment);
        }
        for (Fragment f : fragments) {
            if (fragment.equals(f)) {
                transition.show(f);
            } else {
                transition.hide(f);
            }
        }
        transition.commit();
    }

    @Override
    public void responseCertInfo(CertInfoBean bean) {

        if (bean == null) {
            return;
        }
        // Status values 1 and 2 lock the form to the stored type. Any other value leaves the
        // screen editable.
        int type = StringUtils2.toInt(bean.getIdAuthStatus());
        if (type == 1 || type == 2) {
            getBinding().mHeaderToolbar.getOtherBtn().setVisibility(View.INVISIBLE);
            String certType = StringUtils2.toSafeString(bean.getCertType());
            // Cert type "1" uses the ID form. Every other type, including unknown ones, uses the
            // shared form.
            if (certType.equals("1")) {
                initIdentityAuthFragment();
            } else {
                initPortAuthFragment();
            }
            // A disabled view does not dispatch clicks, so the popup can no longer be opened and
            // the type stays fixed.
            getBinding().menuType.setEnabled(false);
            getBinding().menuType.setClickable(false);

            String cardName = getCardName(certType);
            getBinding().mHeaderToolbar.setCenterTitle(cardName);
            getBinding().menuType.setMenuValue(getCardName(certType));

        }
    }

    private String getCardName(String certType) {

        String cardName;
        // Example: certType "12" yields the business-license label, while "8", "4" or any code not
        // listed yields the Other label.
        switch (certType) {
            case "1":
                cardName = "二代身份证";
                break;
            case "5":
                cardName = "护照/Passport";
                break;
            case "7":
                cardName = "ID Card";
                break;
            case "12":
                cardName = "营业执照";
                break;
            case "8":
            default:
                cardName = "其它/Other";
        }
        return cardName;
    }

    private void initIdentityAuthFragment() {

        if (identityAuthFragment == null) {
            identityAuthFragment = new BUserIdentityAuthFragment();
            fragments.add(identityAuthFragment);
            hideOthersFragment(identityAuthFragment, true);

        } else {

            hideOthersFragment(identityAuthFragment, false);
        }
    }

    private void initPortAuthFragment() {

        if (passPortAuthFragment == null) {
            passPortAuthFragment = new BUserPassPortAuthFragment();
            fragments.add(passPortAuthFragment);
            hideOthersFragment(passPortAuthFragment, true);
        } else {
            hideOthersFragment(passPortAuthFragment, false);
        }
        // This runs on every switch, so the shared fragment receives currentIndex again even when
        // it already existed.
        passPortAuthFragment.setTxtValues(currentIndex);
    }
}
