/*
 * Declares a paged list contract for processing contracts. The view inherits the shared list
 * callbacks from ListDataView and adds a total count, and the model returns a BaseListResponse
 * inside a BaseResponse.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserProcessingContractBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface BUserProcessingContractContract {
    interface BUserProcessingContractModel extends BaseModel {
        Observable<BaseResponse<BaseListResponse<BUserProcessingContractBean>>> getProcessingContracts(Map<String, String> map);
    }
    abstract class BUserProcessingContractPresenter extends BasePresenter<BUserProcessingContractView, BUserProcessingContractModel>  {
        /**
         * Takes a page number and a code, while the model call receives a Map of strings.
         */
        public abstract void  getProcessingContracts(int page,String code);
    }
    interface BUserProcessingContractView extends ListDataView<BUserProcessingContractBean>{
        /**
         * Reports the overall count separately from the list callbacks inherited from
         * ListDataView.
         */
        void showTotal(int total);
    }
}
