/*
 * Lists the user's bank accounts and either returns a tapped one to the caller or opens it in
 * AddBankActivity. Each onResume empties any current list and calls loadBanks. loadBanks runs a
 * background task that stores the fetched BankResponse in a field and posts only its network code
 * to BankHandler. The handler reads that field, refills the adapter on code 200, shows an error
 * for 400 or 402, and then decides whether the add control is shown. Item clicks read bankList, so
 * they act only once a load has filled it.
 */
package com.lansalix.www.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.BankAccount;
import com.lansalix.www.bean.BankResponse;
import com.lansalix.www.ui.base.BaseActivity;

import app.adapter.BankAccountAdapter;
import app.net.BankClient;
import app.util.CommonUtils;
import app.util.Logger;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BankActivity extends BaseActivity{
	private TextView backView;
	private TextView addView;
	private PullToRefreshListView listView;
	/**
	 * Assigned only by the handler on code 200, so it stays null until the first successful load.
	 */
	private List bankList;
	/**
	 * Built while the activity is constructed on the main thread, so its messages run there. It
	 * holds only a weak reference to this activity.
	 */
	private BankHandler handler = new BankHandler(this);
	private MyApp app;
	private BankResponse response;
	private BankAccountAdapter adapter;
	/**
	 * Read from the launching intent. When true, a tapped account is sent back as a result instead
	 * of being opened.
	 */
	private boolean fromReFund;
	private boolean isInvestCoin=false;
	
	public void loadBanks(){
		
		new AsyncTask<Void, Void, Integer>(){

			@Override
			protected Integer doInBackground(Void... params) {
				BankClient client=new BankClient(app);
				// Runs off the main thread. The response is kept in a field because the handler
				// receives only the code and must read the account list from here.
				response=client.fetchBankAccounts("/bank/@finance", "/user/bank/@finance");
				
				return response.getNetCode();
			}
			
			@Override
			protected void onPostExecute(Integer result) {
				deliverResult(result);
				super.onPostExecute(result);
			}
			
			protected void deliverResult(Integer result){
				// Posts an empty message whose what is the network code, so the handler's switch
				// branches on the HTTP-style status.
				handler.sendEmptyMessage(result);
			}
			
		}.execute();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Emptying the old list means taps made while the reload is in flight hit the empty-list
		// guard in the click listener.
		if(!CommonUtils.isListEmpty(bankList)){
			bankList.clear();
		}
		loadBanks();
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_bank);
		fromReFund=getIntent().getBooleanExtra("isFromReFund", false);
		isInvestCoin=getIntent().getBooleanExtra("isInvestCoin", false);
		backView=(TextView) findViewById(R.id.tv_bank_back);
		addView=(TextView) findViewById(R.id.tv_bank_add);
		listView=(PullToRefreshListView) findViewById(R.id.lv_bank);
		listView.setMode(PullToRefreshBase.Mode.DISABLED);
		app=(MyApp) getApplication();
		adapter=new BankAccountAdapter(BankActivity.this);
		listView.setAdapter(adapter);
		
		
	}

	@Override
	public void setListener() {
		backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		addView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(BankActivity.this,AddBankActivity.class);
				intent.putExtra("isAdd",true);
				startActivity(intent);
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView mAdapter, View view,
					int position, long id) {
				// Rows are read at position-1, so position 1 is the first account. For example,
				// tapping position 3 uses bankList.get(2).
				if(!CommonUtils.isListEmpty(bankList)){
					if(fromReFund){
						Intent data = new Intent();
						data.putExtra("bank",(Serializable)bankList.get(position-1));
						// The refund caller receives result code 200 and the account object
						// itself; the cast requires it to be Serializable.
						setResult(200, data);
						finish();
						return;
					}

					if(isInvestCoin){
						// The JSON string goes back under "mMank". If a put throws, no result is
						// set, but the activity still finishes.
						JSONObject dto=new JSONObject();
						BankAccount bankAccount=(BankAccount) bankList.get(position-1);
						try {
							dto.put("id",bankAccount.getBankId());
							dto.put("name", bankAccount.getName());
							dto.put("bankName", bankAccount.getBankName());
							dto.put("trueName", bankAccount.getSubBankName());
							dto.put("bankNo", bankAccount.getBankNo());
							Intent data = new Intent();
							data.putExtra("mMank",dto.toString());
							setResult(RESULT_OK, data);
							isInvestCoin=false;
						} catch (JSONException e) {
							e.printStackTrace();
						}
						finish();
						return;
					}
					
					BankAccount bankAccount=(BankAccount) bankList.get(position-1);
					
					String bankId=bankAccount.getBankId();
					Logger.debug("BankActivity", "bankId:"+bankId);
					
					bankAccount.getBankTypeId();
					
					// Unlike the add control, which sends "isAdd", this passes only the tapped
					// account's bankId.
					Intent intent=new Intent(BankActivity.this,AddBankActivity.class);
					intent.putExtra("bankId",bankId);
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public void fillData() {
		
	}
	
	private static class BankHandler extends Handler{
		WeakReference activityRef;
		
		public BankHandler(Activity mBankActivity){
			this.activityRef=new WeakReference(mBankActivity);
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			// If the activity has already been collected, the message is dropped without touching
			// any views.
			BankActivity activity=(BankActivity) activityRef.get();
			if (activity == null) {
				return;
			}
			
			switch(msg.what){
				case 200:
					if(activity.response!=null){
						// An empty response gives the adapter an empty list, so old rows are
						// cleared.
						activity.bankList=activity.response.getBanks();
						if(!CommonUtils.isListEmpty(activity.bankList)){
							activity.adapter.setItems2(activity.bankList);
						}else{
							activity.adapter.setItems2(new ArrayList());
						}
					}
				break;
				case 402:
					activity.showErrorMessage(activity, activity.getResources().getString(R.string.netcheck_failure));
				break;
				case 400:
					activity.showErrorMessage(activity, activity.getResources().getString(R.string.server_busy));
				break;
			}
			
			// no more accounts can be added once five are listed
			if(!CommonUtils.isListEmpty(activity.bankList)){
				// This check is reached after every message, including error codes. After a failed
				// reload, bankList is the list emptied in onResume, so the add control shows. For
				// example, 5 accounts hide it and 4 show it.
				if(activity.bankList.size()>=5){
					activity.addView.setVisibility(View.GONE);
				}else{
					activity.addView.setVisibility(View.VISIBLE);
				}
			}else{
				activity.addView.setVisibility(View.VISIBLE);
			}
		}
	}

}
