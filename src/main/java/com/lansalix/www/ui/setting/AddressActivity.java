/*
 * Shows the user's addresses and changes them through the "mUserAddress" service. onResume calls
 * loadAddresses, which GETs the list under a progress dialog, parses it with JparseAddress and
 * hands it to AddressAdapter. The parsed list is kept in addressList so the adapter's row
 * callbacks can map a position to an Address. Delete (after a confirm dialog) and set-default both
 * go through request, which reloads the list on a 2xx answer. Adding opens
 * BUserAddAddressActivity, and the reload in onResume picks up the change on return.
 */
package com.lansalix.www.ui.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.online.module.mvp.ui.activity.BUserAddAddressActivity;
import com.lansalix.www.R;
import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.engine.JparseAddress;
import com.lansalix.www.ui.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.adapter.AddressAdapter;
import app.util.CommonUtils;
import app.util.DialogUtil;
import app.util.HttpRequestTask;

/**
 * The user's shipping addresses (settings, and the logistics screens' "manage addresses"): the list
 * with edit (BUserAddAddressActivity), delete and set-default on each row, and an add button while
 * fewer than five are saved. The list reloads on every return to the screen.
 */
public class AddressActivity extends BaseActivity {
    /**
     * Request codes: each HttpRequestTask reports under its code in msg.what, and each handler
     * compares against it.
     */
    private static final int LOAD = 1002;
    private static final int DELETE = 1003;
    private static final int SET_DEFAULT = 1004;

    private ListView addressListView;
    private RelativeLayout noDataLayout;
    private TextView addAddressView;
    private TextView addAddressButton;
    private AddressAdapter adapter;
    private List<Address> addressList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_address);
        addressListView = (ListView) findViewById(R.id.lv_address);
        noDataLayout = (RelativeLayout) findViewById(R.id.rl_no_data);
        addAddressView = (TextView) findViewById(R.id.add_address);
        addAddressButton = (TextView) findViewById(R.id.tv_address_add);
        adapter = new AddressAdapter(this);
        addressListView.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        // One listener is shared by the empty-state link and the add button.
        View.OnClickListener add = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpActivity(AddressActivity.this, BUserAddAddressActivity.class);
            }
        };
        addAddressView.setOnClickListener(add);
        addAddressButton.setOnClickListener(add);
        adapter.setOnDeleteListener(new AddressAdapter.OnDeleteListener() {
            @Override
            public void onDelete(final int position) {
                DialogUtil.showDialogWithNegative(AddressActivity.this, "删除地址？", "删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // addressList is the list last given to the adapter, so the row position
                        // indexes the same entries.
                        request(DELETE, addressList.get(position), "DELETE", null);
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        adapter.setOnDefaultListener(new AddressAdapter.OnDefaultListener() {
            @Override
            public void onDefault(int position) {
                JSONObject body = new JSONObject();
                try {
                    body.put("is_default", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                request(SET_DEFAULT, addressList.get(position), "PATCH", body.toString());
            }
        });
    }

    @Override
    protected void fillData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume refreshes the list on first show and again after returning from the
        // add or edit screen.
        loadAddresses();
    }

    private void loadAddresses() {
        final Dialog progressDialog = DialogUtil.showProgressDialog(this, "正在加载信息...");
        new HttpRequestTask(LOAD, this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The dialog is dismissed before the status check, so it also closes on failure.
                progressDialog.dismiss();
                // Here only an exact 200 counts as success, while request accepts any 2xx.
                if (msg.what != LOAD || msg.arg1 != 200) {
                    CommonUtils.showToast(AddressActivity.this, getString(R.string.netcheck_failure));
                    return;
                }
                addressList = JparseAddress.parseAddress((String) msg.obj);
                // A null parse result is treated like an empty list.
                boolean empty = addressList == null || addressList.isEmpty();
                noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                // The add button shows only with 1 to 4 addresses: at 0 the empty-state layout is
                // shown instead, and from 5 on it is hidden.
                addAddressButton.setVisibility(!empty && addressList.size() < 5 ? View.VISIBLE : View.GONE);
                // On the failure branch above this is skipped, so the rows from the previous load
                // stay on screen.
                adapter.setItems2(addressList);
            }
        }).execute(new UrlHelper(app, "mUserAddress", "", "GET"));
    }

    /** DELETE or PATCH one address ({mUserAddress}/{id}), then reload the list. */
    private void request(final int code, Address address, String method, String body) {
        // The address id is appended as a path segment, so each call acts on one address.
        UrlHelper helper = new UrlHelper(app, "mUserAddress", "/" + address.getId(), method);
        new HttpRequestTask(code, this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any 2xx status counts as success, so 200 and 204 both pass.
                if (msg.what == code && msg.arg1 >= 200 && msg.arg1 < 300) {
                    CommonUtils.showToast(AddressActivity.this, code == DELETE ? "删除成功" : "设置成功");
                    // Reloading from the server, rather than editing the local list, shows the
                    // server's view of which address is default after the change.
                    loadAddresses();
                } else {
                    CommonUtils.showToast(AddressActivity.this, code == DELETE ? "删除失败" : "设置失败");
                }
            }
        }).execute(helper, body);
    }
}
