/*
 * Reuses AddressAdapter's list, inflater and setters but draws bank accounts. Each row shows the
 * holder name, the bank name with the last four digits of the account number, and a default tag.
 * Its getView replaces the parent's completely, so the parent's edit, delete and set-default click
 * handlers are never attached to these rows.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.BankAccount;

import app.util.CommonUtils;
import app.util.TextFormatter;

import java.util.List;

public class BankAccountAdapter extends AddressAdapter {

	/**
	 * Holds only the item of the latest getView call and is overwritten on every bind.
	 */
	private BankAccount bankAccount;

    public BankAccountAdapter(Context context) {

        super(context);
    }

    @Override
    public void setItems2(List list) {

        super.setItems2(list);
    }

    class BankHolder {

        TextView name;
        TextView address;
        TextView defaultTag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        bankAccount = (BankAccount) this.items.get(position);
        BankHolder holder;
        // Uses the same RelativeLayout test as the parent before trusting the tag to be a
        // BankHolder.
        if (convertView != null && convertView instanceof RelativeLayout) {
            holder = (BankHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.list_bank_item, null);
            holder = new BankHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.defaultTag = (TextView) convertView.findViewById(R.id.tv_default);
            convertView.setTag(holder);
        }

        String name = bankAccount.getName();
        String bank = bankAccount.getBankName();
        String tail = bankAccount.getBankNo();
        // The name goes through TextFormatter.ellipsize with a limit of 6 before display.
        holder.name.setText(TextFormatter.ellipsize(name, 6));
        holder.address.setText(bank + formatTail(tail));
        String defaultOrNot = bankAccount.getIsDefault();
        // Only the exact string "1" shows the default tag; calling equals on the constant keeps a
        // null value from failing.
        if ("1".equals(defaultOrNot)) {
            holder.defaultTag.setText("默认");
        } else {
            holder.defaultTag.setText("");
        }

        return convertView;
    }

    /**
     * 尾号
     */
    private String formatTail(String number) {

        // Keeps at most the last four characters in parentheses: "6222001234" gives "(1234)", "12"
        // gives "(12)", and null or empty gives "".
        if (!CommonUtils.isEmptyOrNull(number)) {
            if (number.length() >= 4) {
                return "(" + number.substring(number.length() - 4) + ")";
            } else {
                return "(" + number + ")";
            }
        }
        return "";
    }
}
