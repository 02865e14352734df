/*
 * View callbacks that receive an address list as a raw List, or a single Address.
 */
package app.card.mvp;

import com.lansalix.www.bean.Address;

import java.util.List;

public interface CardAddressView {

    void showAddressList(List list);

    void showAddress(Address address);
}
