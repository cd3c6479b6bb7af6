/*
 * Turns an Android layout resource id plus the tag on an inflated root view into a concrete
 * ViewDataBinding for this module's layouts. getDataBinder converts the resource id to an internal
 * number from 1 to 388 through INTERNAL_LAYOUT_ID_LOOKUP and reads the view's tag. It then picks
 * one of eight internalGetViewDataBinding methods by blocks of fifty, and that method checks the
 * tag and either builds the binding or throws. getLayoutId and convertBrIdToString answer the
 * reverse lookups from the two nested holder maps, and collectDependencies returns four further
 * mappers. All tables are filled once in static initializers and are only read afterwards.
 */
package com.cyvoro.worker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cyvoro.worker.databinding.ActivityBindingAlipayBindingImpl;
import com.cyvoro.worker.databinding.ActivityBindingBindingImpl;
import com.cyvoro.worker.databinding.ActivityHelpBindingImpl;
import com.cyvoro.worker.databinding.ActivityMartialBindingImpl;
import com.cyvoro.worker.databinding.ActivityNfcBindingImpl;
import com.cyvoro.worker.databinding.ActivityRequestBindingImpl;
import com.cyvoro.worker.databinding.ActivityRequestOldBindingImpl;
import com.cyvoro.worker.databinding.ActivitySelectGoodBindingImpl;
import com.cyvoro.worker.databinding.ActivitySimpleListBindingImpl;
import com.cyvoro.worker.databinding.ActivitySimpleListWithBarBindingImpl;
import com.cyvoro.worker.databinding.ActivitySimpleListWithCheckboxBindingImpl;
import com.cyvoro.worker.databinding.AimaActionBarLayoutBindingImpl;
import com.cyvoro.worker.databinding.BlankDataFragmentBindingImpl;
import com.cyvoro.worker.databinding.CashFragmentBindingImpl;
import com.cyvoro.worker.databinding.CashListFragmentBindingImpl;
import com.cyvoro.worker.databinding.CashNewFragmentBindingImpl;
import com.cyvoro.worker.databinding.CashPageFragmentBindingImpl;
import com.cyvoro.worker.databinding.ChangeOrderBindingImpl;
import com.cyvoro.worker.databinding.ConfirmCancelLayoutBindingImpl;
import com.cyvoro.worker.databinding.ConfirmCashBindingImpl;
import com.cyvoro.worker.databinding.ConfirmMsgBindingImpl;
import com.cyvoro.worker.databinding.ContentHelpBindingImpl;
import com.cyvoro.worker.databinding.ContentItemBindingImpl;
import com.cyvoro.worker.databinding.ContentItemDateBindingImpl;
import com.cyvoro.worker.databinding.ContentItemIdentifyBindingImpl;
import com.cyvoro.worker.databinding.ContentItemIdentifyViewBindingImpl;
import com.cyvoro.worker.databinding.ContentItemViewBindingImpl;
import com.cyvoro.worker.databinding.ContentRadiogroupBindingImpl;
import com.cyvoro.worker.databinding.CouponDialogBindingImpl;
import com.cyvoro.worker.databinding.DialogAbnormalUseBindingImpl;
import com.cyvoro.worker.databinding.DialogAccessoryLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogActionLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogAddPartBindingImpl;
import com.cyvoro.worker.databinding.DialogAddressDialogBindingImpl;
import com.cyvoro.worker.databinding.DialogAdsBindingImpl;
import com.cyvoro.worker.databinding.DialogBottomGoodsLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogBrandBindingImpl;
import com.cyvoro.worker.databinding.DialogChangeStoreBindingImpl;
import com.cyvoro.worker.databinding.DialogCheckAimaBindingImpl;
import com.cyvoro.worker.databinding.DialogCheckOrderBindingImpl;
import com.cyvoro.worker.databinding.DialogDepoDetailBindingImpl;
import com.cyvoro.worker.databinding.DialogDepotInBindingImpl;
import com.cyvoro.worker.databinding.DialogDepotOutBindingImpl;
import com.cyvoro.worker.databinding.DialogDispatchOrderBindingImpl;
import com.cyvoro.worker.databinding.DialogDownloadingBindingImpl;
import com.cyvoro.worker.databinding.DialogEditPanBindingImpl;
import com.cyvoro.worker.databinding.DialogEditTextBindingImpl;
import com.cyvoro.worker.databinding.DialogGoodsLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogHistoryBindingImpl;
import com.cyvoro.worker.databinding.DialogInventoryFilterBindingImpl;
import com.cyvoro.worker.databinding.DialogInventoryRevertBindingImpl;
import com.cyvoro.worker.databinding.DialogMachineLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogMachineMailBindingImpl;
import com.cyvoro.worker.databinding.DialogMailLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogNearbyNameBindingImpl;
import com.cyvoro.worker.databinding.DialogNoticeBindingImpl;
import com.cyvoro.worker.databinding.DialogOutterFinishBindingImpl;
import com.cyvoro.worker.databinding.DialogPartsLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogPayPriceBindingImpl;
import com.cyvoro.worker.databinding.DialogPriceDetailBindingImpl;
import com.cyvoro.worker.databinding.DialogProgressBindingImpl;
import com.cyvoro.worker.databinding.DialogRemarkBindingImpl;
import com.cyvoro.worker.databinding.DialogResultBindingImpl;
import com.cyvoro.worker.databinding.DialogReturnPartBindingImpl;
import com.cyvoro.worker.databinding.DialogSaleGeliGoodsBindingImpl;
import com.cyvoro.worker.databinding.DialogSaleGoodsLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogScancodeBindingImpl;
import com.cyvoro.worker.databinding.DialogSelectClassAndTypeBindingImpl;
import com.cyvoro.worker.databinding.DialogSelectMasterBindingImpl;
import com.cyvoro.worker.databinding.DialogSendbackBindingImpl;
import com.cyvoro.worker.databinding.DialogSignBindingImpl;
import com.cyvoro.worker.databinding.DialogSignNoBindingImpl;
import com.cyvoro.worker.databinding.DialogSignYesBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyAddNoteBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyBillBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyClaimBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyExchangeBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyInventoryBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyItemEdittextBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyNeedHelpBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyNewExchangeBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyScanCodeBindingImpl;
import com.cyvoro.worker.databinding.DialogSkySendpartsBindingImpl;
import com.cyvoro.worker.databinding.DialogSpecialTemplateDownloadBindingImpl;
import com.cyvoro.worker.databinding.DialogTestBindingImpl;
import com.cyvoro.worker.databinding.DialogUpdateNewBindingImpl;
import com.cyvoro.worker.databinding.DialogWeixinPayBindingImpl;
import com.cyvoro.worker.databinding.DialogYunmiExchangeBindingImpl;
import com.cyvoro.worker.databinding.DiglogSubBindingImpl;
import com.cyvoro.worker.databinding.DiglogSubProjectBindingImpl;
import com.cyvoro.worker.databinding.EmptyViewBindingImpl;
import com.cyvoro.worker.databinding.FinanceTotalItemBindingImpl;
import com.cyvoro.worker.databinding.FinishMachineFixBindingImpl;
import com.cyvoro.worker.databinding.FinishMachineFixSkyBindingImpl;
import com.cyvoro.worker.databinding.FinishMachineMsgBindingImpl;
import com.cyvoro.worker.databinding.FragmentAbnormalUseBindingImpl;
import com.cyvoro.worker.databinding.FragmentAboutusBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddAddressBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddCard2BindingImpl;
import com.cyvoro.worker.databinding.FragmentAddCardBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddMultiMachineBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddPartBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddProjectOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddQualityBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddWindBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddressBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddressListBindingImpl;
import com.cyvoro.worker.databinding.FragmentAllRightBindingImpl;
import com.cyvoro.worker.databinding.FragmentAppealDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentApprovalDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentAuthDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentBasePagingBindingImpl;
import com.cyvoro.worker.databinding.FragmentBelongBindingImpl;
import com.cyvoro.worker.databinding.FragmentBillBindingImpl;
import com.cyvoro.worker.databinding.FragmentBindbicycleBindingImpl;
import com.cyvoro.worker.databinding.FragmentBjCashDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentBlankBindingImpl;
import com.cyvoro.worker.databinding.FragmentBrandLayoutBindingImpl;
import com.cyvoro.worker.databinding.FragmentCaigouInBindingImpl;
import com.cyvoro.worker.databinding.FragmentCancelationBindingImpl;
import com.cyvoro.worker.databinding.FragmentCardListBindingImpl;
import com.cyvoro.worker.databinding.FragmentCartBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashAppealBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashDrawBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashTotalBindingImpl;
import com.cyvoro.worker.databinding.FragmentChangePwdBindingImpl;
import com.cyvoro.worker.databinding.FragmentChargeListBindingImpl;
import com.cyvoro.worker.databinding.FragmentChargeUserListBindingImpl;
import com.cyvoro.worker.databinding.FragmentChatBindingImpl;
import com.cyvoro.worker.databinding.FragmentConfirmCashBindingImpl;
import com.cyvoro.worker.databinding.FragmentContractBindingImpl;
import com.cyvoro.worker.databinding.FragmentContractMsgBindingImpl;
import com.cyvoro.worker.databinding.FragmentContractStateBindingImpl;
import com.cyvoro.worker.databinding.FragmentCoocaaBindingImpl;
import com.cyvoro.worker.databinding.FragmentDepoListBindingImpl;
import com.cyvoro.worker.databinding.FragmentDepotBindingImpl;
import com.cyvoro.worker.databinding.FragmentDispatchListBindingImpl;
import com.cyvoro.worker.databinding.FragmentEditAddressBindingImpl;
import com.cyvoro.worker.databinding.FragmentErrorBindingImpl;
import com.cyvoro.worker.databinding.FragmentEshopBindingImpl;
import com.cyvoro.worker.databinding.FragmentEshopDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentEvaluateBindingImpl;
import com.cyvoro.worker.databinding.FragmentExchangeBindingImpl;
import com.cyvoro.worker.databinding.FragmentFaceBindingImpl;
import com.cyvoro.worker.databinding.FragmentFanchangBindingImpl;
import com.cyvoro.worker.databinding.FragmentFileViewBindingImpl;
import com.cyvoro.worker.databinding.FragmentFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentFilterOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentFilterPartBindingImpl;
import com.cyvoro.worker.databinding.FragmentFilterPartNewBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishDakongOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishDriverBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishInnerBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishInnerMasterBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishInnerboardBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishOrderMultiBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishOrderSingleBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishSaleBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishStuffBindingImpl;
import com.cyvoro.worker.databinding.FragmentGetMoneyBindingImpl;
import com.cyvoro.worker.databinding.FragmentGoodsFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentGoodsListBindingImpl;
import com.cyvoro.worker.databinding.FragmentGreeOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentGreeOrderDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentGreePartsBindingImpl;
import com.cyvoro.worker.databinding.FragmentHasAddedBindingImpl;
import com.cyvoro.worker.databinding.FragmentHasWickedBindingImpl;
import com.cyvoro.worker.databinding.FragmentHasWickedChildBindingImpl;
import com.cyvoro.worker.databinding.FragmentHasWickedShowBindingImpl;
import com.cyvoro.worker.databinding.FragmentHelpSettingsBindingImpl;
import com.cyvoro.worker.databinding.FragmentHwInfoBindingImpl;
import com.cyvoro.worker.databinding.FragmentIdentifyBindingImpl;
import com.cyvoro.worker.databinding.FragmentIdentifyPicBindingImpl;
import com.cyvoro.worker.databinding.FragmentImageBindingImpl;
import com.cyvoro.worker.databinding.FragmentItemStatisticsBindingImpl;
import com.cyvoro.worker.databinding.FragmentJinxiaoShangBindingImpl;
import com.cyvoro.worker.databinding.FragmentListBaseBindingImpl;
import com.cyvoro.worker.databinding.FragmentLoginBindingImpl;
import com.cyvoro.worker.databinding.FragmentMachineDialogBindingImpl;
import com.cyvoro.worker.databinding.FragmentMachineListBindingImpl;
import com.cyvoro.worker.databinding.FragmentMachineNameBindingImpl;
import com.cyvoro.worker.databinding.FragmentMainCashBindingImpl;
import com.cyvoro.worker.databinding.FragmentManagerDialogBindingImpl;
import com.cyvoro.worker.databinding.FragmentMasterBindingImpl;
import com.cyvoro.worker.databinding.FragmentMatCommitBindingImpl;
import com.cyvoro.worker.databinding.FragmentMatWriteoffBindingImpl;
import com.cyvoro.worker.databinding.FragmentMineBindingImpl;
import com.cyvoro.worker.databinding.FragmentNewListBindingImpl;
import com.cyvoro.worker.databinding.FragmentNewPhotoViewBindingImpl;
import com.cyvoro.worker.databinding.FragmentNewSettingBindingImpl;
import com.cyvoro.worker.databinding.FragmentNowReceive2BindingImpl;
import com.cyvoro.worker.databinding.FragmentNowReceiveBindingImpl;
import com.cyvoro.worker.databinding.FragmentNowReturnBindingImpl;
import com.cyvoro.worker.databinding.FragmentNowRevertBindingImpl;
import com.cyvoro.worker.databinding.FragmentNowSendBindingImpl;
import com.cyvoro.worker.databinding.FragmentOldOldVerifyListBindingImpl;
import com.cyvoro.worker.databinding.FragmentOldRevertBindingImpl;
import com.cyvoro.worker.databinding.FragmentOldVerifyListBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderCountBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderDetailInnerBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderPagerBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderTrackBindingImpl;
import com.cyvoro.worker.databinding.FragmentPaintBindingImpl;
import com.cyvoro.worker.databinding.FragmentPaintUrlBindingImpl;
import com.cyvoro.worker.databinding.FragmentPanListBindingImpl;
import com.cyvoro.worker.databinding.FragmentPartSearchBindingImpl;
import com.cyvoro.worker.databinding.FragmentPartTransBindingImpl;
import com.cyvoro.worker.databinding.FragmentPartsDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentPartsFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentPayCashBindingImpl;
import com.cyvoro.worker.databinding.FragmentPayOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentPayurlGuomeiBindingImpl;
import com.cyvoro.worker.databinding.FragmentPickupBindingImpl;
import com.cyvoro.worker.databinding.FragmentPictureBindingImpl;
import com.cyvoro.worker.databinding.FragmentPriceBindingImpl;
import com.cyvoro.worker.databinding.FragmentQueryfixBindingImpl;
import com.cyvoro.worker.databinding.FragmentReason0BindingImpl;
import com.cyvoro.worker.databinding.FragmentReason1BindingImpl;
import com.cyvoro.worker.databinding.FragmentReasonInnerBindingImpl;
import com.cyvoro.worker.databinding.FragmentReasonOutterBindingImpl;
import com.cyvoro.worker.databinding.FragmentRecedeBindingImpl;
import com.cyvoro.worker.databinding.FragmentRecedeConfirmBindingImpl;
import com.cyvoro.worker.databinding.FragmentRegesiterBindingImpl;
import com.cyvoro.worker.databinding.FragmentReturnBindingImpl;
import com.cyvoro.worker.databinding.FragmentReturnWaitBindingImpl;
import com.cyvoro.worker.databinding.FragmentRightListBindingImpl;
import com.cyvoro.worker.databinding.FragmentRunStateListBindingImpl;
import com.cyvoro.worker.databinding.FragmentSCheckBindingImpl;
import com.cyvoro.worker.databinding.FragmentSaleBindingImpl;
import com.cyvoro.worker.databinding.FragmentSaleClassBindingImpl;
import com.cyvoro.worker.databinding.FragmentSaleFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentSalesNewBindingImpl;
import com.cyvoro.worker.databinding.FragmentScanPanBindingImpl;
import com.cyvoro.worker.databinding.FragmentScrapBindingImpl;
import com.cyvoro.worker.databinding.FragmentSearchHistoryBindingImpl;
import com.cyvoro.worker.databinding.FragmentSearchListBindingImpl;
import com.cyvoro.worker.databinding.FragmentSelectDateBindingImpl;
import com.cyvoro.worker.databinding.FragmentServiceBillDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentServiceInfoBindingImpl;
import com.cyvoro.worker.databinding.FragmentSettingBindingImpl;
import com.cyvoro.worker.databinding.FragmentSignAfterReceiveBindingImpl;
import com.cyvoro.worker.databinding.FragmentSignBindingImpl;
import com.cyvoro.worker.databinding.FragmentSignInBindingImpl;
import com.cyvoro.worker.databinding.FragmentSingleWickedBindingImpl;
import com.cyvoro.worker.databinding.FragmentSingleWickedDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkillBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyAddVisit2BindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitShow2BindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitShowBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyClassBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyReturnWaitBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyTrackBindingImpl;
import com.cyvoro.worker.databinding.FragmentStartProjectBindingImpl;
import com.cyvoro.worker.databinding.FragmentStatisticsBindingImpl;
import com.cyvoro.worker.databinding.FragmentTest2BindingImpl;
import com.cyvoro.worker.databinding.FragmentTestBarcodeBindingImpl;
import com.cyvoro.worker.databinding.FragmentTestBindingImpl;
import com.cyvoro.worker.databinding.FragmentToolbarBindingImpl;
import com.cyvoro.worker.databinding.FragmentTrackerBindingImpl;
import com.cyvoro.worker.databinding.FragmentTreeBindingImpl;
import com.cyvoro.worker.databinding.FragmentTuihuoInBindingImpl;
import com.cyvoro.worker.databinding.FragmentUploadImageBindingImpl;
import com.cyvoro.worker.databinding.FragmentUploadImageMultiBindingImpl;
import com.cyvoro.worker.databinding.FragmentVerifyProjectBindingImpl;
import com.cyvoro.worker.databinding.FragmentVpBindingImpl;
import com.cyvoro.worker.databinding.FragmentWickedBindingImpl;
import com.cyvoro.worker.databinding.FragmentWickedLeftBindingImpl;
import com.cyvoro.worker.databinding.FragmentWickedShowBindingImpl;
import com.cyvoro.worker.databinding.FragmentYanbaoBindingImpl;
import com.cyvoro.worker.databinding.InnerResultLayoutBindingImpl;
import com.cyvoro.worker.databinding.InventoryActionLayoutBindingImpl;
import com.cyvoro.worker.databinding.ItemAimaChargeBindingImpl;
import com.cyvoro.worker.databinding.ItemCancellationBindingImpl;
import com.cyvoro.worker.databinding.ItemCartBindingImpl;
import com.cyvoro.worker.databinding.ItemCashListBindingImpl;
import com.cyvoro.worker.databinding.ItemContentLayoutBindingImpl;
import com.cyvoro.worker.databinding.ItemDealingListCancellationBindingImpl;
import com.cyvoro.worker.databinding.ItemDealingListRevertBindingImpl;
import com.cyvoro.worker.databinding.ItemDealingListSignBindingImpl;
import com.cyvoro.worker.databinding.ItemMacLayoutBindingImpl;
import com.cyvoro.worker.databinding.ItemOldDealingListRevertBindingImpl;
import com.cyvoro.worker.databinding.ItemPartsListBindingImpl;
import com.cyvoro.worker.databinding.ItemScanDepotBindingImpl;
import com.cyvoro.worker.databinding.ItemSnLayoutBindingImpl;
import com.cyvoro.worker.databinding.ItemViewBindingImpl;
import com.cyvoro.worker.databinding.LayoutYanbaoBindingImpl;
import com.cyvoro.worker.databinding.ManagerItemBindingImpl;
import com.cyvoro.worker.databinding.ManagerItemNewBindingImpl;
import com.cyvoro.worker.databinding.ManagerItemTitleBindingImpl;
import com.cyvoro.worker.databinding.MasterFaultLayoutBindingImpl;
import com.cyvoro.worker.databinding.MineHeaderBindingImpl;
import com.cyvoro.worker.databinding.MinusPusLayoutBindingImpl;
import com.cyvoro.worker.databinding.NetworkFailureListItemBindingImpl;
import com.cyvoro.worker.databinding.OrderActionLayoutBindingImpl;
import com.cyvoro.worker.databinding.OrderFragment2BindingImpl;
import com.cyvoro.worker.databinding.OrderFragmentBindingImpl;
import com.cyvoro.worker.databinding.OrderListFragmentBindingImpl;
import com.cyvoro.worker.databinding.PolicyItemBindingImpl;
import com.cyvoro.worker.databinding.RecyAddressBindingImpl;
import com.cyvoro.worker.databinding.RecyApprovalBindingImpl;
import com.cyvoro.worker.databinding.RecyBelongBindingImpl;
import com.cyvoro.worker.databinding.RecyBindPartBindingImpl;
import com.cyvoro.worker.databinding.RecyBoxBindingImpl;
import com.cyvoro.worker.databinding.RecyBwSaleCheckItemBindingImpl;
import com.cyvoro.worker.databinding.RecyBwSaleItemBindingImpl;
import com.cyvoro.worker.databinding.RecyCancellationBindingImpl;
import com.cyvoro.worker.databinding.RecyCardStringBindingImpl;
import com.cyvoro.worker.databinding.RecyCashListBindingImpl;
import com.cyvoro.worker.databinding.RecyChildScanLayoutBindingImpl;
import com.cyvoro.worker.databinding.RecyCouponBindingImpl;
import com.cyvoro.worker.databinding.RecyCouponRightBindingImpl;
import com.cyvoro.worker.databinding.RecyDepoItemBindingImpl;
import com.cyvoro.worker.databinding.RecyDownloadItemBindingImpl;
import com.cyvoro.worker.databinding.RecyEdittextItemBindingImpl;
import com.cyvoro.worker.databinding.RecyFuckerItemBindingImpl;
import com.cyvoro.worker.databinding.RecyGoodsSendSnapBindingImpl;
import com.cyvoro.worker.databinding.RecyGrabBindingImpl;
import com.cyvoro.worker.databinding.RecyKiloChildBindingImpl;
import com.cyvoro.worker.databinding.RecyMachineBrandBindingImpl;
import com.cyvoro.worker.databinding.RecyMachineListBindingImpl;
import com.cyvoro.worker.databinding.RecyNewCashBindingImpl;
import com.cyvoro.worker.databinding.RecyNewFuckerItemBindingImpl;
import com.cyvoro.worker.databinding.RecyNewReturnPartBindingImpl;
import com.cyvoro.worker.databinding.RecyNewSaleCheckBindingImpl;
import com.cyvoro.worker.databinding.RecyNightChildBindingImpl;
import com.cyvoro.worker.databinding.RecyOldPartBindingImpl;
import com.cyvoro.worker.databinding.RecyOrderCountBindingImpl;
import com.cyvoro.worker.databinding.RecyOrderItemBindingImpl;
import com.cyvoro.worker.databinding.RecyOrganItemTaiyangyuBindingImpl;
import com.cyvoro.worker.databinding.RecyPanBindingImpl;
import com.cyvoro.worker.databinding.RecyPanRightBindingImpl;
import com.cyvoro.worker.databinding.RecyPartAdapterBindingImpl;
import com.cyvoro.worker.databinding.RecyPartPriceChildBindingImpl;
import com.cyvoro.worker.databinding.RecyPartSearchBindingImpl;
import com.cyvoro.worker.databinding.RecyPhotoItemBindingImpl;
import com.cyvoro.worker.databinding.RecyPolicyItemTaiyangyuBindingImpl;
import com.cyvoro.worker.databinding.RecyPriceGrandChildBindingImpl;
import com.cyvoro.worker.databinding.RecyQualityBindingImpl;
import com.cyvoro.worker.databinding.RecyRepairHistoryBindingImpl;
import com.cyvoro.worker.databinding.RecyRequestCancelBindingImpl;
import com.cyvoro.worker.databinding.RecyRequestReturnBindingImpl;
import com.cyvoro.worker.databinding.RecyReturnHitoryBindingImpl;
import com.cyvoro.worker.databinding.RecyReturnPartAdapterBindingImpl;
import com.cyvoro.worker.databinding.RecyRevertSnapBindingImpl;
import com.cyvoro.worker.databinding.RecyRunStateBindingImpl;
import com.cyvoro.worker.databinding.RecySaleItemBindingImpl;
import com.cyvoro.worker.databinding.RecyScanPanBindingImpl;
import com.cyvoro.worker.databinding.RecyScanPanChildBindingImpl;
import com.cyvoro.worker.databinding.RecySingleLineTextBindingImpl;
import com.cyvoro.worker.databinding.RecySkyViewHistoryBindingImpl;
import com.cyvoro.worker.databinding.RecySpinnerItemBindingImpl;
import com.cyvoro.worker.databinding.RecyStringBindingImpl;
import com.cyvoro.worker.databinding.RecyTextviewItemBindingImpl;
import com.cyvoro.worker.databinding.RecyTrackBindingImpl;
import com.cyvoro.worker.databinding.RecyTreeBindingImpl;
import com.cyvoro.worker.databinding.RecyWickedBindingImpl;
import com.cyvoro.worker.databinding.RecyWickedBoxBindingImpl;
import com.cyvoro.worker.databinding.RecyWickedDetailAdapterBindingImpl;
import com.cyvoro.worker.databinding.RecyWickedLongDetailAdapterBindingImpl;
import com.cyvoro.worker.databinding.SaleListItemBindingImpl;
import com.cyvoro.worker.databinding.SaleListItemNewBindingImpl;
import com.cyvoro.worker.databinding.SearchHeaderBindingImpl;
import com.cyvoro.worker.databinding.SearchLayoutBindingImpl;
import com.cyvoro.worker.databinding.SearchSkyHeaderBindingImpl;
import com.cyvoro.worker.databinding.SendbackOrderBindingImpl;
import com.cyvoro.worker.databinding.SettleMasterItemBindingImpl;
import com.cyvoro.worker.databinding.SignOrderBindingImpl;
import com.cyvoro.worker.databinding.SkyAcceptDialogBindingImpl;
import com.cyvoro.worker.databinding.SkyCameraItemBindingImpl;
import com.cyvoro.worker.databinding.SkyCameraItemFullBindingImpl;
import com.cyvoro.worker.databinding.SkyDialogGetpartsBindingImpl;
import com.cyvoro.worker.databinding.SkyPriceLayoutBindingImpl;
import com.cyvoro.worker.databinding.SkyScreenLayoutBindingImpl;
import com.cyvoro.worker.databinding.SkyStuffLayout2BindingImpl;
import com.cyvoro.worker.databinding.SkyStuffLayoutBindingImpl;
import com.cyvoro.worker.databinding.SkyYunmiInvoiceItemBindingImpl;
import com.cyvoro.worker.databinding.TestSunmiBindingImpl;
import com.cyvoro.worker.databinding.TitleBarBindingImpl;
import com.cyvoro.worker.databinding.ToolbarLayoutBindingImpl;
import com.cyvoro.worker.databinding.WebviewLayoutBindingImpl;
import com.cyvoro.worker.databinding.YanbaoDialogBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override is a pure lookup. The static tables give every layout a resource id, an internal
 * number and a tag string, and the class declares no instance fields, so separate instances give
 * identical answers. getDataBinder and getLayoutId run in opposite directions over the same
 * layouts: one goes from resource id to binding, the other from tag string back to resource id.
 * convertBrIdToString and collectDependencies use none of the layout tables. Only the statics
 * declared here are read; no call writes to them after class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These are named copies of the internal numbers, starting here at 198. Each must equal the
   * value put for the same layout in the static block below; if it does not, the name refers to a
   * number that routes to another layout's case and tag. The constants from 351 to 388 are the
   * case labels of internalGetViewDataBinding7, and LAYOUT_TITLEBAR is also the label in the
   * View[] overload. Changing a value here without changing the matching put in the static block
   * breaks that layout's path.
   */
  private static final int LAYOUT_FRAGMENTNOWRETURN = 198;

  private static final int LAYOUT_FRAGMENTNOWREVERT = 199;

  private static final int LAYOUT_FRAGMENTNOWSEND = 200;

  private static final int LAYOUT_FRAGMENTOLDOLDVERIFYLIST = 201;

  private static final int LAYOUT_FRAGMENTOLDREVERT = 202;

  private static final int LAYOUT_FRAGMENTOLDVERIFYLIST = 203;

  private static final int LAYOUT_FRAGMENTORDERCOUNT = 204;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 205;

  private static final int LAYOUT_FRAGMENTORDERDETAILINNER = 206;

  private static final int LAYOUT_FRAGMENTORDERPAGER = 207;

  private static final int LAYOUT_FRAGMENTORDERTRACK = 208;

  private static final int LAYOUT_FRAGMENTPAINT = 209;

  private static final int LAYOUT_FRAGMENTPAINTURL = 210;

  private static final int LAYOUT_FRAGMENTPANLIST = 211;

  private static final int LAYOUT_FRAGMENTPARTSEARCH = 212;

  private static final int LAYOUT_FRAGMENTPARTTRANS = 213;

  private static final int LAYOUT_FRAGMENTPARTSDETAIL = 214;

  private static final int LAYOUT_FRAGMENTPARTSFILTER = 215;

  private static final int LAYOUT_FRAGMENTPAYCASH = 216;

  private static final int LAYOUT_FRAGMENTPAYORDER = 217;

  private static final int LAYOUT_FRAGMENTPAYURLGUOMEI = 218;

  private static final int LAYOUT_FRAGMENTPICKUP = 219;

  private static final int LAYOUT_FRAGMENTPICTURE = 220;

  private static final int LAYOUT_FRAGMENTPRICE = 221;

  private static final int LAYOUT_FRAGMENTQUERYFIX = 222;

  private static final int LAYOUT_FRAGMENTREASON0 = 223;

  private static final int LAYOUT_FRAGMENTREASON1 = 224;

  private static final int LAYOUT_FRAGMENTREASONINNER = 225;

  private static final int LAYOUT_FRAGMENTREASONOUTTER = 226;

  private static final int LAYOUT_FRAGMENTRECEDE = 227;

  private static final int LAYOUT_FRAGMENTRECEDECONFIRM = 228;

  private static final int LAYOUT_FRAGMENTREGESITER = 229;

  private static final int LAYOUT_FRAGMENTRETURN = 230;

  private static final int LAYOUT_FRAGMENTRETURNWAIT = 231;

  private static final int LAYOUT_FRAGMENTRIGHTLIST = 232;

  private static final int LAYOUT_FRAGMENTRUNSTATELIST = 233;

  private static final int LAYOUT_FRAGMENTSCHECK = 234;

  private static final int LAYOUT_FRAGMENTSALE = 235;

  private static final int LAYOUT_FRAGMENTSALECLASS = 236;

  private static final int LAYOUT_FRAGMENTSALEFILTER = 237;

  private static final int LAYOUT_FRAGMENTSALESNEW = 238;

  private static final int LAYOUT_FRAGMENTSCANPAN = 239;

  private static final int LAYOUT_FRAGMENTSCRAP = 240;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 241;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 242;

  private static final int LAYOUT_FRAGMENTSELECTDATE = 243;

  private static final int LAYOUT_FRAGMENTSERVICEBILLDETAIL = 244;

  private static final int LAYOUT_FRAGMENTSERVICEINFO = 245;

  private static final int LAYOUT_FRAGMENTSETTING = 246;

  private static final int LAYOUT_FRAGMENTSIGN = 247;

  private static final int LAYOUT_FRAGMENTSIGNAFTERRECEIVE = 248;

  private static final int LAYOUT_FRAGMENTSIGNIN = 249;

  private static final int LAYOUT_FRAGMENTSINGLEWICKED = 250;

  private static final int LAYOUT_FRAGMENTSINGLEWICKEDDETAIL = 251;

  private static final int LAYOUT_FRAGMENTSKILL = 252;

  private static final int LAYOUT_FRAGMENTSKYADDVISIT = 253;

  private static final int LAYOUT_FRAGMENTSKYADDVISIT2 = 254;

  private static final int LAYOUT_FRAGMENTSKYADDVISITSHOW = 255;

  private static final int LAYOUT_FRAGMENTSKYADDVISITSHOW2 = 256;

  private static final int LAYOUT_FRAGMENTSKYCLASS = 257;

  private static final int LAYOUT_FRAGMENTSKYRETURNWAIT = 258;

  private static final int LAYOUT_FRAGMENTSKYTRACK = 259;

  private static final int LAYOUT_FRAGMENTSTARTPROJECT = 260;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 261;

  private static final int LAYOUT_FRAGMENTTEST = 262;

  private static final int LAYOUT_FRAGMENTTEST2 = 263;

  private static final int LAYOUT_FRAGMENTTESTBARCODE = 264;

  private static final int LAYOUT_FRAGMENTTOOLBAR = 265;

  private static final int LAYOUT_FRAGMENTTRACKER = 266;

  private static final int LAYOUT_FRAGMENTTREE = 267;

  private static final int LAYOUT_FRAGMENTTUIHUOIN = 268;

  private static final int LAYOUT_FRAGMENTUPLOADIMAGE = 269;

  private static final int LAYOUT_FRAGMENTUPLOADIMAGEMULTI = 270;

  private static final int LAYOUT_FRAGMENTVERIFYPROJECT = 271;

  private static final int LAYOUT_FRAGMENTVP = 272;

  private static final int LAYOUT_FRAGMENTWICKED = 273;

  private static final int LAYOUT_FRAGMENTWICKEDLEFT = 274;

  private static final int LAYOUT_FRAGMENTWICKEDSHOW = 275;

  private static final int LAYOUT_FRAGMENTYANBAO = 276;

  /**
   * The value 277 is the first number after the fragment_ run ends at 276. Numbers follow name
   * order, so the inner_, inventory_ and item_ layouts come next. They all stay inside 251 to 300,
   * the range (n - 1) / 50 = 5 selects, so their cases sit in internalGetViewDataBinding5 together
   * with the last fragment_ layouts.
   */
  private static final int LAYOUT_INNERRESULTLAYOUT = 277;

  private static final int LAYOUT_INVENTORYACTIONLAYOUT = 278;

  private static final int LAYOUT_ITEMAIMACHARGE = 279;

  private static final int LAYOUT_ITEMCANCELLATION = 280;

  private static final int LAYOUT_ITEMCART = 281;

  private static final int LAYOUT_ITEMCASHLIST = 282;

  private static final int LAYOUT_ITEMCONTENTLAYOUT = 283;

  private static final int LAYOUT_ITEMDEALINGLISTCANCELLATION = 284;

  private static final int LAYOUT_ITEMDEALINGLISTREVERT = 285;

  private static final int LAYOUT_ITEMDEALINGLISTSIGN = 286;

  private static final int LAYOUT_ITEMMACLAYOUT = 287;

  private static final int LAYOUT_ITEMOLDDEALINGLISTREVERT = 288;

  private static final int LAYOUT_ITEMPARTSLIST = 289;

  private static final int LAYOUT_ITEMSCANDEPOT = 290;

  private static final int LAYOUT_ITEMSNLAYOUT = 291;

  private static final int LAYOUT_ITEMVIEW = 292;

  private static final int LAYOUT_LAYOUTYANBAO = 293;

  private static final int LAYOUT_MANAGERITEM = 294;

  private static final int LAYOUT_MANAGERITEMNEW = 295;

  private static final int LAYOUT_MANAGERITEMTITLE = 296;

  private static final int LAYOUT_MASTERFAULTLAYOUT = 297;

  private static final int LAYOUT_MINEHEADER = 298;

  private static final int LAYOUT_MINUSPUSLAYOUT = 299;

  private static final int LAYOUT_NETWORKFAILURELISTITEM = 300;

  private static final int LAYOUT_ORDERACTIONLAYOUT = 301;

  private static final int LAYOUT_ORDERFRAGMENT = 302;

  private static final int LAYOUT_ORDERFRAGMENT2 = 303;

  private static final int LAYOUT_ORDERLISTFRAGMENT = 304;

  private static final int LAYOUT_POLICYITEM = 305;

  /**
   * The recy_ layouts start at 306 and run to 366, which crosses the 350/351 block boundary. So
   * recy_address through recy_return_part_adapter are matched in internalGetViewDataBinding6, and
   * recy_revert_snap onward in internalGetViewDataBinding7. Inserting a recy_ layout and
   * renumbering by name order moves the boundary, and one layout then has to change method.
   */
  private static final int LAYOUT_RECYADDRESS = 306;

  private static final int LAYOUT_RECYAPPROVAL = 307;

  private static final int LAYOUT_RECYBELONG = 308;

  private static final int LAYOUT_RECYBINDPART = 309;

  private static final int LAYOUT_RECYBOX = 310;

  private static final int LAYOUT_RECYBWSALECHECKITEM = 311;

  private static final int LAYOUT_RECYBWSALEITEM = 312;

  private static final int LAYOUT_RECYCANCELLATION = 313;

  private static final int LAYOUT_RECYCARDSTRING = 314;

  private static final int LAYOUT_RECYCASHLIST = 315;

  private static final int LAYOUT_RECYCHILDSCANLAYOUT = 316;

  private static final int LAYOUT_RECYCOUPON = 317;

  private static final int LAYOUT_RECYCOUPONRIGHT = 318;

  private static final int LAYOUT_RECYDEPOITEM = 319;

  private static final int LAYOUT_RECYDOWNLOADITEM = 320;

  private static final int LAYOUT_RECYEDITTEXTITEM = 321;

  private static final int LAYOUT_RECYFUCKERITEM = 322;

  private static final int LAYOUT_RECYGOODSSENDSNAP = 323;

  private static final int LAYOUT_RECYGRAB = 324;

  private static final int LAYOUT_RECYKILOCHILD = 325;

  private static final int LAYOUT_RECYMACHINEBRAND = 326;

  private static final int LAYOUT_RECYMACHINELIST = 327;

  private static final int LAYOUT_RECYNEWCASH = 328;

  private static final int LAYOUT_RECYNEWFUCKERITEM = 329;

  private static final int LAYOUT_RECYNEWRETURNPART = 330;

  private static final int LAYOUT_RECYNEWSALECHECK = 331;

  private static final int LAYOUT_RECYNIGHTCHILD = 332;

  private static final int LAYOUT_RECYOLDPART = 333;

  private static final int LAYOUT_RECYORDERCOUNT = 334;

  private static final int LAYOUT_RECYORDERITEM = 335;

  private static final int LAYOUT_RECYORGANITEMTAIYANGYU = 336;

  private static final int LAYOUT_RECYPAN = 337;

  private static final int LAYOUT_RECYPANRIGHT = 338;

  private static final int LAYOUT_RECYPARTADAPTER = 339;

  private static final int LAYOUT_RECYPARTPRICECHILD = 340;

  private static final int LAYOUT_RECYPARTSEARCH = 341;

  private static final int LAYOUT_RECYPHOTOITEM = 342;

  private static final int LAYOUT_RECYPOLICYITEMTAIYANGYU = 343;

  private static final int LAYOUT_RECYPRICEGRANDCHILD = 344;

  private static final int LAYOUT_RECYQUALITY = 345;

  private static final int LAYOUT_RECYREPAIRHISTORY = 346;

  private static final int LAYOUT_RECYREQUESTCANCEL = 347;

  private static final int LAYOUT_RECYREQUESTRETURN = 348;

  private static final int LAYOUT_RECYRETURNHITORY = 349;

  private static final int LAYOUT_RECYRETURNPARTADAPTER = 350;

  /**
   * This is the first number of the last block: (351 - 1) / 50 = 7. This layout and every later
   * one go to internalGetViewDataBinding7, which uses these names as case labels instead of
   * literal numbers. Both a literal and this constant compile to the same int, so the numbers, not
   * the names, decide which case runs.
   */
  private static final int LAYOUT_RECYREVERTSNAP = 351;

  private static final int LAYOUT_RECYRUNSTATE = 352;

  private static final int LAYOUT_RECYSALEITEM = 353;

  private static final int LAYOUT_RECYSCANPAN = 354;

  private static final int LAYOUT_RECYSCANPANCHILD = 355;

  private static final int LAYOUT_RECYSINGLELINETEXT = 356;

  private static final int LAYOUT_RECYSKYVIEWHISTORY = 357;

  private static final int LAYOUT_RECYSPINNERITEM = 358;

  private static final int LAYOUT_RECYSTRING = 359;

  private static final int LAYOUT_RECYTEXTVIEWITEM = 360;

  private static final int LAYOUT_RECYTRACK = 361;

  private static final int LAYOUT_RECYTREE = 362;

  private static final int LAYOUT_RECYWICKED = 363;

  private static final int LAYOUT_RECYWICKEDBOX = 364;

  private static final int LAYOUT_RECYWICKEDDETAILADAPTER = 365;

  private static final int LAYOUT_RECYWICKEDLONGDETAILADAPTER = 366;

  private static final int LAYOUT_SALELISTITEM = 367;

  private static final int LAYOUT_SALELISTITEMNEW = 368;

  private static final int LAYOUT_SEARCHHEADER = 369;

  private static final int LAYOUT_SEARCHLAYOUT = 370;

  private static final int LAYOUT_SEARCHSKYHEADER = 371;

  private static final int LAYOUT_SENDBACKORDER = 372;

  private static final int LAYOUT_SETTLEMASTERITEM = 373;

  private static final int LAYOUT_SIGNORDER = 374;

  private static final int LAYOUT_SKYACCEPTDIALOG = 375;

  private static final int LAYOUT_SKYCAMERAITEM = 376;

  private static final int LAYOUT_SKYCAMERAITEMFULL = 377;

  private static final int LAYOUT_SKYDIALOGGETPARTS = 378;

  private static final int LAYOUT_SKYSCREENLAYOUT = 379;

  private static final int LAYOUT_SKYSTUFFLAYOUT = 380;

  private static final int LAYOUT_SKYSTUFFLAYOUT2 = 381;

  private static final int LAYOUT_SKYYUNMIINVOICEITEM = 382;

  private static final int LAYOUT_TESTSUNMI = 383;

  /**
   * This constant appears in both getDataBinder overloads. title_bar is the only layout the View[]
   * overload accepts. Even in the single-view path its binding is built from an array, made by
   * wrapping the one view, because TitleBarBindingImpl is always constructed with a View[] in this
   * class.
   */
  private static final int LAYOUT_TITLEBAR = 384;

  private static final int LAYOUT_TOOLBARLAYOUT = 385;

  private static final int LAYOUT_WEBVIEWLAYOUT = 386;

  private static final int LAYOUT_YANBAODIALOG = 387;

  /**
   * 388 is the highest internal number. It sits after yanbao_dialog instead of among the other
   * sky_ entries, and internalGetViewDataBinding7 matches it by this name. Only two things matter
   * for it: 388 must stay unique, and it must stay in 351 to 400 so that (388 - 1) / 50 = 7 still
   * selects the method holding its case.
   */
  private static final int LAYOUT_SKYPRICELAYOUT = 388;

  /**
   * Keys are R.layout resource ids and values are the internal numbers 1 to 388 that getDataBinder
   * passes to the block methods. SparseIntArray.get returns 0 for a key that is not present, and 0
   * is never stored, so 0 means 'not a layout of this mapper'. The constructor argument only sets
   * initial capacity; the map keeps every key put into it, including the 388th. Putting the same
   * resource id twice would replace the earlier number, so each layout must appear exactly once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(387);


  static {
    // Numbering starts at 1 rather than 0 so that the 0 returned for absent keys can mean an
    // unknown id; getDataBinder tests for a value greater than 0. With 1 here, (1 - 1) / 50 = 0
    // selects internalGetViewDataBinding0, whose first case is 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.activity_binding, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.activity_binding_alipay, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.activity_help, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.activity_martial, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.activity_nfc, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.activity_request, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.activity_request_old, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.activity_select_good, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.activity_simple_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.activity_simple_list_with_bar, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.activity_simple_list_with_checkbox, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.aima_action_bar_layout, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.blank_data_fragment, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.cash_fragment, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.cash_list_fragment, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.cash_new_fragment, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.cash_page_fragment, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.change_order, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.confirm_cancel_layout, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.confirm_cash, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.confirm_msg, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.content_help, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.content_item, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.content_item_date, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.content_item_identify, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.content_item_identify_view, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.content_item_view, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.content_radiogroup, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.coupon_dialog, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_abnormal_use, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_accessory_layout, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_action_layout, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_add_part, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_address_dialog, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_ads, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_bottom_goods_layout, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_brand, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_change_store, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_check_aima, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_check_order, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_depo_detail, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_depot_in, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_depot_out, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_dispatch_order, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_downloading, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_edit_pan, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_edit_text, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_goods_layout, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_history, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_inventory_filter, 50);
    // 50 is the last number of block 0: (50 - 1) / 50 = 0. The next line's 51 gives (51 - 1) / 50
    // = 1 and moves to internalGetViewDataBinding1. Inserting a layout before this point and
    // renumbering in name order shifts every later layout by one, so each layout at a block edge
    // must move its case to the neighbouring method as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_inventory_revert, 51);
    // dialog_inventory_revert is the first layout handled by internalGetViewDataBinding1. The
    // number 51 never leaves this class; callers of getDataBinder only receive the binding object
    // that method returns for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_machine_layout, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_machine_mail, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_mail_layout, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_nearby_name, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_notice, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_outter_finish, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_parts_layout, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_pay_price, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_price_detail, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_progress, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_remark, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_result, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_return_part, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sale_geli_goods, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sale_goods_layout, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_scancode, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_select_class_and_type, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_select_master, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sendback, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sign, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sign_no, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sign_yes, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sky, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sky_add_note, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sky_bill, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sky_claim, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sky_exchange, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sky_inventory, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sky_item_edittext, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sky_need_help, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sky_new_exchange, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sky_scan_code, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_sky_sendparts, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_special_template_download, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_test, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_update_new, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_weixin_pay, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.dialog_yunmi_exchange, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.diglog_sub, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.diglog_sub_project, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.empty_view, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.finance_total_item, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.finish_machine_fix, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.finish_machine_fix_sky, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.finish_machine_msg, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_abnormal_use, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_aboutus, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_add_address, 99);
    // 100 is still block 1 because (100 - 1) / 50 = 99 / 50 = 1 in integer division. The next
    // line's 101 gives 2. The minus one matters: 100 / 50 alone would give 2 and send this layout
    // to a method with no case for 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_add_card, 100);
    // fragment_add_card2 sorts right after fragment_add_card, so it takes 101 and opens the block
    // served by internalGetViewDataBinding2. Its tag, 'layout/fragment_add_card2_0', places the
    // digit 2 directly after the layout name, before the shared '_0' ending.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_add_card2, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_add_multi_machine, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_add_part, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_add_project_order, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_add_quality, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_add_wind, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_address, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_address_list, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_all_right, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_appeal_detail, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_approval_detail, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_auth_detail, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_base_paging, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_belong, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_bill, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_bindbicycle, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_bj_cash_detail, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_blank, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_brand_layout, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_caigou_in, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_cancelation, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_card_list, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_cart, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_cash_appeal, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_cash_detail, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_cash_draw, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_cash_filter, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_cash_total, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_change_pwd, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_charge_list, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_charge_user_list, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_chat, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_confirm_cash, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_contract, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_contract_msg, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_contract_state, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_coocaa, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_depo_list, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_depot, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_dispatch_list, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_edit_address, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_error, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_eshop, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_eshop_detail, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_evaluate, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_exchange, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_face, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_fanchang, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_file_view, 149);
    // fragment_filter at 150 ends block 2, since (150 - 1) / 50 = 2. The longer names that start
    // the same way, fragment_filter_order, fragment_filter_part and fragment_filter_part_new, come
    // next at 151 to 153 and so are matched in internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_filter, 150);
    // fragment_filter_order opens block 3. Its tag starts with the whole tag stem of
    // fragment_filter, but each case compares the complete string, so a view carrying the
    // fragment_filter tag could not match here even if it were routed here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_filter_order, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_filter_part, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_filter_part_new, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_finish, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_finish_dakong_order, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_finish_driver, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_finish_inner, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_finish_inner_master, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_finish_innerboard, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_finish_order, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_finish_order_multi, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_finish_order_single, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_finish_sale, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_finish_stuff, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_get_money, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_goods_filter, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_goods_list, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_gree_order, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_gree_order_detail, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_gree_parts, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_has_added, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_has_wicked, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_has_wicked_child, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_has_wicked_show, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_help_settings, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_hw_info, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_identify, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_identify_pic, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_image, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_item_statistics, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_jinxiao_shang, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_list_base, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_login, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_machine_dialog, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_machine_list, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_machine_name, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_main_cash, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_manager_dialog, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_master, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_mat_commit, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_mat_writeoff, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_mine, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_new_list, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_new_photo_view, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_new_setting, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_now_receive, 196);
    // fragment_now_receive2 takes 197, right after fragment_now_receive at 196. Both are in block
    // 3, as (196 - 1) / 50 = 3 and (197 - 1) / 50 = 3, so their cases are neighbours in
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_now_receive2, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_now_return, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_now_revert, 199);
    // 200 is the last value of block 3: (200 - 1) / 50 = 3. fragment_now_send is therefore matched
    // in internalGetViewDataBinding3, and the 201 on the next line begins
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_now_send, 200);
    // fragment_old_old_verify_list sorts before fragment_old_revert and fragment_old_verify_list
    // because ASCII order compares 'o' in old_ before 'r' and 'v'. That order gives it 201, the
    // first number of block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_old_old_verify_list, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_old_revert, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_old_verify_list, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_order_count, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_order_detail, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_order_detail_inner, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_order_pager, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_order_track, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_paint, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_paint_url, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_pan_list, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_part_search, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_part_trans, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_parts_detail, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_parts_filter, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_pay_cash, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_pay_order, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_payurl_guomei, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_pickup, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_picture, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_price, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_queryfix, 222);
    // fragment_reason0 has a digit inside its own name. Its tag is 'layout/fragment_reason0_0':
    // the first 0 belongs to the layout name and the final '_0' is the ending every tag here
    // shares. Only the full string is compared, so the two zeros never need to be told apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_reason0, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_reason1, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_reason_inner, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_reason_outter, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_recede, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_recede_confirm, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_regesiter, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_return, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_return_wait, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_right_list, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_run_state_list, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_s_check, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sale, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sale_class, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sale_filter, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sales_new, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_scan_pan, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_scrap, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_search_history, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_search_list, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_select_date, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_service_bill_detail, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_service_info, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_setting, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sign, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sign_after_receive, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sign_in, 249);
    // fragment_single_wicked at 250 ends block 4, since (250 - 1) / 50 = 4. Its longer sibling
    // fragment_single_wicked_detail is 251 and so falls into internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_single_wicked, 250);
    // The first number of block 5: (251 - 1) / 50 = 5. A layout and its longer-named variant can
    // land in different block methods, as here, so a search for a layout's case should start from
    // its number, not from a related layout's position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_single_wicked_detail, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_skill, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sky_add_visit, 253);
    // The resource name fragment_sky_add_visit_2 keeps the underscore before the digit, and so
    // does its tag 'layout/fragment_sky_add_visit_2_0'. The binding class
    // FragmentSkyAddVisit2BindingImpl drops it, so the class name cannot be turned back into the
    // tag by adding underscores.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sky_add_visit_2, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sky_add_visit_show, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sky_add_visit_show_2, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sky_class, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sky_return_wait, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_sky_track, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_start_project, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_statistics, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_test, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_test_2, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_test_barcode, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_toolbar, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_tracker, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_tree, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_tuihuo_in, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_upload_image, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_upload_image_multi, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_verify_project, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_vp, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_wicked, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_wicked_left, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_wicked_show, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.fragment_yanbao, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.inner_result_layout, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.inventory_action_layout, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_aima_charge, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_cancellation, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_cart, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_cash_list, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_content_layout, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_dealing_list_cancellation, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_dealing_list_revert, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_dealing_list_sign, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_mac_layout, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_old_dealing_list_revert, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_parts_list, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_scan_depot, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_sn_layout, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.item_view, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.layout_yanbao, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.manager_item, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.manager_item_new, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.manager_item_title, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.master_fault_layout, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.mine_header, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.minus_pus_layout, 299);
    // network_failure_list_item at 300 ends block 5, as (300 - 1) / 50 = 5. order_action_layout at
    // 301 opens internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.network_failure_list_item, 300);
    // 301 is the first number of block 6, (301 - 1) / 50 = 6. The order_ layouts come first in
    // that block and the recy_ run follows from 306.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.order_action_layout, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.order_fragment, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.order_fragment2, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.order_list_fragment, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.policy_item, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_address, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_approval, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_belong, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_bind_part, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_box, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_bw_sale_check_item, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_bw_sale_item, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_cancellation, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_card_string, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_cash_list, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_child_scan_layout, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_coupon, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_coupon_right, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_depo_item, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_download_item, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_edittext_item, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_fucker_item, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_goods_send_snap, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_grab, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_kilo_child, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_machine_brand, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_machine_list, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_new_cash, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_new_fucker_item, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_new_return_part, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_new_sale_check, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_night_child, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_old_part, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_order_count, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_order_item, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_organ_item_taiyangyu, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_pan, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_pan_right, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_part_adapter, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_part_price_child, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_part_search, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_photo_item, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_policy_item_taiyangyu, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_price_grand_child, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_quality, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_repair_history, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_request_cancel, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_request_return, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_return_hitory, 349);
    // recy_return_part_adapter is the last layout in block 6, as (350 - 1) / 50 = 6.
    // recy_revert_snap at 351 opens the block whose method matches by LAYOUT_ constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_return_part_adapter, 350);
    // 351 here equals LAYOUT_RECYREVERTSNAP, which internalGetViewDataBinding7 uses as its first
    // case label. If either value changed alone, a recy_revert_snap view would either hit another
    // layout's tag check or fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_revert_snap, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_run_state, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_sale_item, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_scan_pan, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_scan_pan_child, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_single_line_text, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_sky_view_history, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_spinner_item, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_string, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_textview_item, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_track, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_tree, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_wicked, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_wicked_box, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_wicked_detail_adapter, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.recy_wicked_long_detail_adapter, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.sale_list_item, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.sale_list_item_new, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.search_header, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.search_layout, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.search_sky_header, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.sendback_order, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.settle_master_item, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.sign_order, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.sky_accept_dialog, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.sky_camera_item, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.sky_camera_item_full, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.sky_dialog_getparts, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.sky_screen_layout, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.sky_stuff_layout, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.sky_stuff_layout2, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.sky_yunmi_invoice_item, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.test_sunmi, 383);
    // title_bar is 384 here and LAYOUT_TITLEBAR is also 384. The View[] overload compares the
    // looked-up number against that constant, so both must stay equal for the multi-view path to
    // find its only case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.title_bar, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.toolbar_layout, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.webview_layout, 386);
    // yanbao_dialog is 387, the last layout in name order. (387 - 1) / 50 = 7 keeps it in
    // internalGetViewDataBinding7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.yanbao_dialog, 387);
    // sky_price_layout takes 388 and is listed last. Numbers follow the order of the puts, not
    // name order, and that is enough as long as each number is unique and its case lives in the
    // method its block quotient selects: (388 - 1) / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvoro.worker.R.layout.sky_price_layout, 388);
  }

/**
 * Maps a layout number and a root view's tag to one of the generated binding classes in
 * com.cyvoro.worker.databinding. Each supported layout has exactly one case, and nothing is cached or
 * looked up elsewhere in this class.
 */

  /**
   * Turns an internal layout number (1 to 50) and the view's tag into the matching
   * generated binding; throws when the tag does not match the layout, returns null
   * for numbers outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // layoutId here is the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not a resource id.
    // getDataBinder calls this method only for quotient 0, and it has already thrown for a null
    // tag, so every case below compares against a tag that is not null.
    switch(layoutId) {
      // Worked path: a view inflated from activity_binding carries the tag
      // 'layout/activity_binding_0'. getDataBinder maps R.layout.activity_binding to 1, (1 - 1) /
      // 50 = 0 sends it here, the equals test below succeeds, and a new ActivityBindingBindingImpl
      // is returned to the caller.
      case  1: {
        // The string literal is the object equals is called on. A tag of some other type, for
        // instance an Integer, just compares false and reaches the exception below; it causes
        // neither a ClassCastException nor a NullPointerException.
        if ("layout/activity_binding_0".equals(tag)) {
          // The component and view are passed on exactly as getDataBinder received them, with no
          // null check on the component here. A new binding object is built on every call, so two
          // calls for the same view produce two separate objects.
          return new ActivityBindingBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a mismatched view from passing as an unknown
        // layout. The message names the expected layout and, through string concatenation, the
        // tag's toString; a tag 'layout/fragment_login_0' arriving here would read 'The tag for
        // activity_binding is invalid. Received: layout/fragment_login_0'.
        throw new IllegalArgumentException("The tag for activity_binding is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_binding_alipay_0".equals(tag)) {
          return new ActivityBindingAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_alipay is invalid. Received: " + tag);
      }
      case  3: {
        // Matching is exact and case-sensitive. 'layout/Activity_help_0', or the right text with a
        // trailing space, reaches the throw below, because String.equals compares every character
        // and the length.
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        // An IllegalArgumentException is unchecked, so it passes up through getDataBinder to
        // whatever code asked for the binding. Nothing in this class catches it or retries with
        // another case.
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_martial_0".equals(tag)) {
          return new ActivityMartialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_martial is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_nfc_0".equals(tag)) {
          return new ActivityNfcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nfc is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_request_0".equals(tag)) {
          return new ActivityRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request is invalid. Received: " + tag);
      }
      case  7: {
        // activity_request_old begins with the same text as activity_request (case 6). Because
        // equals compares whole strings, the tag 'layout/activity_request_0' can never match here,
        // and a view of one layout cannot be given the other's binding.
        if ("layout/activity_request_old_0".equals(tag)) {
          return new ActivityRequestOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_old is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_select_good_0".equals(tag)) {
          return new ActivitySelectGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_good is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_simple_list_0".equals(tag)) {
          return new ActivitySimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
      }
      case  10: {
        // Every tag in this method ends with '_0'. A tag such as
        // 'layout/activity_simple_list_with_bar_1' is rejected here, since no case lists any other
        // ending.
        if ("layout/activity_simple_list_with_bar_0".equals(tag)) {
          return new ActivitySimpleListWithBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_list_with_bar is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_simple_list_with_checkbox_0".equals(tag)) {
          return new ActivitySimpleListWithCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_list_with_checkbox is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/aima_action_bar_layout_0".equals(tag)) {
          return new AimaActionBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aima_action_bar_layout is invalid. Received: " + tag);
      }
      case  13: {
        // Layout names ending in _fragment follow the same tag rule as names starting with
        // fragment_. Where the word sits in the name only affects the name's alphabetical position
        // and so its number, here 13.
        if ("layout/blank_data_fragment_0".equals(tag)) {
          return new BlankDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blank_data_fragment is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/cash_fragment_0".equals(tag)) {
          return new CashFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_fragment is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/cash_list_fragment_0".equals(tag)) {
          return new CashListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_list_fragment is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/cash_new_fragment_0".equals(tag)) {
          return new CashNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_new_fragment is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/cash_page_fragment_0".equals(tag)) {
          return new CashPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_page_fragment is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/change_order_0".equals(tag)) {
          // change_order is 18. (18 - 1) / 50 = 0 keeps it in this method; its tag check works the
          // same way as every other case.
          return new ChangeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_order is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/confirm_cancel_layout_0".equals(tag)) {
          return new ConfirmCancelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_cancel_layout is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/confirm_cash_0".equals(tag)) {
          return new ConfirmCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_cash is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/confirm_msg_0".equals(tag)) {
          return new ConfirmMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_msg is invalid. Received: " + tag);
      }
      case  22: {
        // content_help opens the content_ group at 22. The names that follow, content_item,
        // content_item_date and the others, each take the next number in name order up to
        // content_radiogroup at 28.
        if ("layout/content_help_0".equals(tag)) {
          return new ContentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_help is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/content_item_0".equals(tag)) {
          return new ContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_item is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/content_item_date_0".equals(tag)) {
          return new ContentItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_item_date is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/content_item_identify_0".equals(tag)) {
          return new ContentItemIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_item_identify is invalid. Received: " + tag);
      }
      case  26: {
        // content_item_identify (25) and content_item_identify_view (26) are neighbours. Swapping
        // their numbers in the static block without swapping these two cases would send each
        // layout's view to the other's tag check, and both would throw.
        if ("layout/content_item_identify_view_0".equals(tag)) {
          return new ContentItemIdentifyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_item_identify_view is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/content_item_view_0".equals(tag)) {
          return new ContentItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_item_view is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/content_radiogroup_0".equals(tag)) {
          return new ContentRadiogroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_radiogroup is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/coupon_dialog_0".equals(tag)) {
          return new CouponDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_dialog is invalid. Received: " + tag);
      }
      case  30: {
        // From 30 on the dialog_ layouts follow in name order. That run reaches 89, so it spans
        // this method and internalGetViewDataBinding1, and which of the two holds a dialog
        // layout's case depends only on whether its number is at most 50.
        if ("layout/dialog_abnormal_use_0".equals(tag)) {
          return new DialogAbnormalUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_abnormal_use is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_accessory_layout_0".equals(tag)) {
          return new DialogAccessoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accessory_layout is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_action_layout_0".equals(tag)) {
          return new DialogActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_layout is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_add_part_0".equals(tag)) {
          return new DialogAddPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_part is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_address_dialog_0".equals(tag)) {
          return new DialogAddressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_dialog is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_ads_0".equals(tag)) {
          return new DialogAdsBindingImpl(component, view);
        }
        // Like every throw in this class, this one shows the tag received; a non-String tag is
        // printed through its toString, so its type is visible in the message text only as far as
        // that toString reveals it.
        throw new IllegalArgumentException("The tag for dialog_ads is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_bottom_goods_layout_0".equals(tag)) {
          return new DialogBottomGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_goods_layout is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_brand_0".equals(tag)) {
          return new DialogBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_brand is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_change_store_0".equals(tag)) {
          return new DialogChangeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_store is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_check_aima_0".equals(tag)) {
          return new DialogCheckAimaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_aima is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dialog_check_order_0".equals(tag)) {
          return new DialogCheckOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_order is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_depo_detail_0".equals(tag)) {
          return new DialogDepoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_depo_detail is invalid. Received: " + tag);
      }
      case  42: {
        // dialog_depot_in (42) and dialog_depot_out (43) differ only after the shared stem. Their
        // tags differ the same way, and each view goes to exactly one of the two cases through its
        // resource id.
        if ("layout/dialog_depot_in_0".equals(tag)) {
          return new DialogDepotInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_depot_in is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_depot_out_0".equals(tag)) {
          return new DialogDepotOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_depot_out is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_dispatch_order_0".equals(tag)) {
          return new DialogDispatchOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dispatch_order is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_downloading_0".equals(tag)) {
          return new DialogDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_downloading is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_edit_pan_0".equals(tag)) {
          return new DialogEditPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_pan is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_edit_text_0".equals(tag)) {
          return new DialogEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
      }
      case  48: {
        // For dialog_goods_layout the tag keeps the word layout both as the prefix 'layout/' and
        // inside the name: 'layout/dialog_goods_layout_0'. Only the full literal is compared, so
        // the repeated word does not matter.
        if ("layout/dialog_goods_layout_0".equals(tag)) {
          return new DialogGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_layout is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_history_0".equals(tag)) {
          return new DialogHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_history is invalid. Received: " + tag);
      }
      // Last case of this method: (50 - 1) / 50 = 0. dialog_inventory_revert, which sorts next,
      // has 51 and is handled by internalGetViewDataBinding1. A case for 51 placed here would
      // never be reached through getDataBinder.
      case  50: {
        if ("layout/dialog_inventory_filter_0".equals(tag)) {
          return new DialogInventoryFilterBindingImpl(component, view);
        }
        // The message puts the layout name without the 'layout/' prefix or '_0' ending, while the
        // received tag is printed whole, so a correct tag for this layout would read
        // 'layout/dialog_inventory_filter_0'.
        throw new IllegalArgumentException("The tag for dialog_inventory_filter is invalid. Received: " + tag);
      }
    }
    // A number with no case above gives null. getDataBinder returns that null unchanged, so the
    // caller sees the same result as for a resource id that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

/**
 * Turns a layout id and a view tag into the matching ViewDataBinding subclass from
 * com.cyvoro.worker.databinding. This class covers one block of layout ids with one binding class per
 * id.
 */

  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
        // When getDataBinder is the caller, localizedLayoutId is 51 to 100, because (n - 1) / 50 =
        // 1 holds exactly for that range; for example 75 gives 74 / 50 = 1. The parameter names
        // here differ from method 0, but the arguments are the same four values.
        switch(localizedLayoutId) {
          // dialog_inventory_revert is 51. Path: R.layout.dialog_inventory_revert goes to 51, then
          // (51 - 1) / 50 = 1 selects this method, then this case runs the tag check below.
          case  51: {
            // The tag must be exactly 'layout/dialog_inventory_revert_0'. A view of
            // dialog_inventory_filter, the number before, carries a different tag and never
            // reaches this method, because its number 50 gives quotient 0.
            if ("layout/dialog_inventory_revert_0".equals(tag)) {
              return new DialogInventoryRevertBindingImpl(bindingComponent, view);
            }
            // Example message for a tag 'layout/dialog_inventory_revert_1': 'The tag for
            // dialog_inventory_revert is invalid. Received: layout/dialog_inventory_revert_1'. The
            // exception leaves this class uncaught.
            throw new IllegalArgumentException("The tag for dialog_inventory_revert is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/dialog_machine_layout_0".equals(tag)) {
              return new DialogMachineLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_machine_layout is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/dialog_machine_mail_0".equals(tag)) {
              return new DialogMachineMailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_machine_mail is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/dialog_mail_layout_0".equals(tag)) {
              return new DialogMailLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_mail_layout is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/dialog_nearby_name_0".equals(tag)) {
              return new DialogNearbyNameBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_nearby_name is invalid. Received: " + tag);
          }
          // dialog_notice is 56. Every number from 51 to 100 has its own braced case block in this
          // method, and each block ends in a return or a throw, so control never falls into the
          // next case.
          case  56: {
            if ("layout/dialog_notice_0".equals(tag)) {
              return new DialogNoticeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/dialog_outter_finish_0".equals(tag)) {
              return new DialogOutterFinishBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_outter_finish is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/dialog_parts_layout_0".equals(tag)) {
              return new DialogPartsLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_parts_layout is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/dialog_pay_price_0".equals(tag)) {
              return new DialogPayPriceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pay_price is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/dialog_price_detail_0".equals(tag)) {
              return new DialogPriceDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_price_detail is invalid. Received: " + tag);
          }
          // dialog_progress is 61. Its binding is built on each call like any other; this method
          // keeps nothing that would let a later call reuse it.
          case  61: {
            if ("layout/dialog_progress_0".equals(tag)) {
              return new DialogProgressBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/dialog_remark_0".equals(tag)) {
              return new DialogRemarkBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_remark is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/dialog_result_0".equals(tag)) {
              return new DialogResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_result is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/dialog_return_part_0".equals(tag)) {
              return new DialogReturnPartBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_return_part is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/dialog_sale_geli_goods_0".equals(tag)) {
              return new DialogSaleGeliGoodsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sale_geli_goods is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/dialog_sale_goods_layout_0".equals(tag)) {
              return new DialogSaleGoodsLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sale_goods_layout is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/dialog_scancode_0".equals(tag)) {
              return new DialogScancodeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_scancode is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/dialog_select_class_and_type_0".equals(tag)) {
              return new DialogSelectClassAndTypeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_class_and_type is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/dialog_select_master_0".equals(tag)) {
              return new DialogSelectMasterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_master is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/dialog_sendback_0".equals(tag)) {
              return new DialogSendbackBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sendback is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/dialog_sign_0".equals(tag)) {
              return new DialogSignBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/dialog_sign_no_0".equals(tag)) {
              return new DialogSignNoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign_no is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/dialog_sign_yes_0".equals(tag)) {
              return new DialogSignYesBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign_yes is invalid. Received: " + tag);
          }
          // dialog_sky (74) is the leading part of the names dialog_sky_add_note (75) through
          // dialog_sky_sendparts (84). Whole-string equality keeps each case to its own layout: a
          // dialog_sky_bill tag arriving at case 74 would throw, not bind.
          case  74: {
            if ("layout/dialog_sky_0".equals(tag)) {
              return new DialogSkyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/dialog_sky_add_note_0".equals(tag)) {
              return new DialogSkyAddNoteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_add_note is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/dialog_sky_bill_0".equals(tag)) {
              return new DialogSkyBillBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_bill is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/dialog_sky_claim_0".equals(tag)) {
              return new DialogSkyClaimBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_claim is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/dialog_sky_exchange_0".equals(tag)) {
              return new DialogSkyExchangeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_exchange is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/dialog_sky_inventory_0".equals(tag)) {
              return new DialogSkyInventoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_inventory is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/dialog_sky_item_edittext_0".equals(tag)) {
              return new DialogSkyItemEdittextBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_item_edittext is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/dialog_sky_need_help_0".equals(tag)) {
              return new DialogSkyNeedHelpBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_need_help is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/dialog_sky_new_exchange_0".equals(tag)) {
              return new DialogSkyNewExchangeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_new_exchange is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/dialog_sky_scan_code_0".equals(tag)) {
              return new DialogSkyScanCodeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_scan_code is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/dialog_sky_sendparts_0".equals(tag)) {
              return new DialogSkySendpartsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_sendparts is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/dialog_special_template_download_0".equals(tag)) {
              return new DialogSpecialTemplateDownloadBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_special_template_download is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/dialog_test_0".equals(tag)) {
              return new DialogTestBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_test is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/dialog_update_new_0".equals(tag)) {
              return new DialogUpdateNewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_update_new is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/dialog_weixin_pay_0".equals(tag)) {
              return new DialogWeixinPayBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_weixin_pay is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/dialog_yunmi_exchange_0".equals(tag)) {
              return new DialogYunmiExchangeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_yunmi_exchange is invalid. Received: " + tag);
          }
          case  90: {
            // The tag literal copies the layout file name exactly as spelled, diglog_sub here,
            // since it is compared character by character. diglog_sub_project at 91 starts with
            // the same text and has its own case below.
            if ("layout/diglog_sub_0".equals(tag)) {
              return new DiglogSubBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for diglog_sub is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/diglog_sub_project_0".equals(tag)) {
              return new DiglogSubProjectBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for diglog_sub_project is invalid. Received: " + tag);
          }
          case  92: {
            // empty_view is 92. Its tag 'layout/empty_view_0' follows the same pattern as every
            // other layout; nothing in this mapper treats it differently.
            if ("layout/empty_view_0".equals(tag)) {
              return new EmptyViewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/finance_total_item_0".equals(tag)) {
              return new FinanceTotalItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for finance_total_item is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/finish_machine_fix_0".equals(tag)) {
              return new FinishMachineFixBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for finish_machine_fix is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/finish_machine_fix_sky_0".equals(tag)) {
              return new FinishMachineFixSkyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for finish_machine_fix_sky is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/finish_machine_msg_0".equals(tag)) {
              return new FinishMachineMsgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for finish_machine_msg is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/fragment_abnormal_use_0".equals(tag)) {
              return new FragmentAbnormalUseBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_abnormal_use is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/fragment_aboutus_0".equals(tag)) {
              return new FragmentAboutusBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_aboutus is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/fragment_add_address_0".equals(tag)) {
              return new FragmentAddAddressBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
          }
          // Highest number in this method: (100 - 1) / 50 = 1. fragment_add_card2 gets 101 and is
          // handled by internalGetViewDataBinding2, whose case list starts there.
          case  100: {
            if ("layout/fragment_add_card_0".equals(tag)) {
              return new FragmentAddCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
          }
      // The empty default sends any number outside 51 to 100 out of the switch to the return null
      // below; leaving it out would behave the same.
      default: {
      }
    }
    // The null goes straight back through getDataBinder, the same result an unknown resource id
    // produces.
    return null;
  }

/**
 * Each case below ties one numeric layout id to one exact tag string and one binding class. The
 * three have to stay in step: the id picks the case, the tag is checked against the view, and the
 * class is what gets built. Adding, renaming or renumbering a layout means changing all three
 * together, or every view of that layout hits the exception branch.
 */
    // Creates the binding for layout ids 101..150 after checking the view's layout tag.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int i, Object tag) {
        // This switch lists its case labels without braces. There is still no fall-through,
        // because every branch ends in a return or a throw before the next label.
        switch (i) {
            // fragment_add_card2 is 101. The resource R.layout.fragment_add_card2 maps to 101, and
            // (101 - 1) / 50 = 2 routes it here.
            case 101:
                // The tag 'layout/fragment_add_card2_0' differs from 'layout/fragment_add_card_0'
                // (case 100, in method 1) by one character, and equals treats even one character
                // as a mismatch.
                if ("layout/fragment_add_card2_0".equals(tag)) {
                    return new FragmentAddCard2BindingImpl(component, view);
                }
                // Because this label has no braces, the throw is the statement that ends case 101.
                // Without it, control would run on into case 102's tag check.
                throw new IllegalArgumentException("The tag for fragment_add_card2 is invalid. Received: " + tag);
            case 102:
                if ("layout/fragment_add_multi_machine_0".equals(tag)) {
                    return new FragmentAddMultiMachineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_multi_machine is invalid. Received: " + tag);
            case 103:
                if ("layout/fragment_add_part_0".equals(tag)) {
                    return new FragmentAddPartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_part is invalid. Received: " + tag);
            case 104:
                if ("layout/fragment_add_project_order_0".equals(tag)) {
                    return new FragmentAddProjectOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_project_order is invalid. Received: " + tag);
            case 105:
                // fragment_add_quality is 105. Like every case here it checks only the tag. The
                // component is passed through as received, and whether it is null is left to the
                // binding constructor.
                if ("layout/fragment_add_quality_0".equals(tag)) {
                    return new FragmentAddQualityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_quality is invalid. Received: " + tag);
            case 106:
                if ("layout/fragment_add_wind_0".equals(tag)) {
                    return new FragmentAddWindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_wind is invalid. Received: " + tag);
            case 107:
                // fragment_address (107) and fragment_address_list (108) sort after the
                // fragment_add_ names because ASCII order puts '_' (95) before 'r' (114). That is
                // why fragment_add_wind comes before fragment_address.
                if ("layout/fragment_address_0".equals(tag)) {
                    return new FragmentAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
            case 108:
                if ("layout/fragment_address_list_0".equals(tag)) {
                    return new FragmentAddressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
            case 109:
                if ("layout/fragment_all_right_0".equals(tag)) {
                    return new FragmentAllRightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_right is invalid. Received: " + tag);
            case 110:
                if ("layout/fragment_appeal_detail_0".equals(tag)) {
                    return new FragmentAppealDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_appeal_detail is invalid. Received: " + tag);
            case 111:
                if ("layout/fragment_approval_detail_0".equals(tag)) {
                    return new FragmentApprovalDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_approval_detail is invalid. Received: " + tag);
            case 112:
                if ("layout/fragment_auth_detail_0".equals(tag)) {
                    return new FragmentAuthDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_auth_detail is invalid. Received: " + tag);
            case 113:
                if ("layout/fragment_base_paging_0".equals(tag)) {
                    return new FragmentBasePagingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_paging is invalid. Received: " + tag);
            case 114:
                if ("layout/fragment_belong_0".equals(tag)) {
                    return new FragmentBelongBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_belong is invalid. Received: " + tag);
            case 115:
                if ("layout/fragment_bill_0".equals(tag)) {
                    return new FragmentBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
            // fragment_bindbicycle is 116. The binding class FragmentBindbicycleBindingImpl
            // capitalises only the first letter of each underscore-separated part, so 'bicycle'
            // stays lower case inside the class name.
            case 116:
                if ("layout/fragment_bindbicycle_0".equals(tag)) {
                    return new FragmentBindbicycleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bindbicycle is invalid. Received: " + tag);
            case 117:
                if ("layout/fragment_bj_cash_detail_0".equals(tag)) {
                    return new FragmentBjCashDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bj_cash_detail is invalid. Received: " + tag);
            case 118:
                if ("layout/fragment_blank_0".equals(tag)) {
                    return new FragmentBlankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
            case 119:
                if ("layout/fragment_brand_layout_0".equals(tag)) {
                    return new FragmentBrandLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_brand_layout is invalid. Received: " + tag);
            case 120:
                if ("layout/fragment_caigou_in_0".equals(tag)) {
                    return new FragmentCaigouInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_caigou_in is invalid. Received: " + tag);
            case 121:
                if ("layout/fragment_cancelation_0".equals(tag)) {
                    return new FragmentCancelationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cancelation is invalid. Received: " + tag);
            case 122:
                if ("layout/fragment_card_list_0".equals(tag)) {
                    return new FragmentCardListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);
            case 123:
                if ("layout/fragment_cart_0".equals(tag)) {
                    return new FragmentCartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
            case 124:
                if ("layout/fragment_cash_appeal_0".equals(tag)) {
                    return new FragmentCashAppealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cash_appeal is invalid. Received: " + tag);
            case 125:
                if ("layout/fragment_cash_detail_0".equals(tag)) {
                    return new FragmentCashDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cash_detail is invalid. Received: " + tag);
            case 126:
                if ("layout/fragment_cash_draw_0".equals(tag)) {
                    return new FragmentCashDrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cash_draw is invalid. Received: " + tag);
            case 127:
                if ("layout/fragment_cash_filter_0".equals(tag)) {
                    return new FragmentCashFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cash_filter is invalid. Received: " + tag);
            // fragment_cash_total (128) closes the fragment_cash_ group that starts at
            // fragment_cash_appeal (124). The tags differ only in the last word, and each is
            // compared in full.
            case 128:
                if ("layout/fragment_cash_total_0".equals(tag)) {
                    return new FragmentCashTotalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cash_total is invalid. Received: " + tag);
            case 129:
                if ("layout/fragment_change_pwd_0".equals(tag)) {
                    return new FragmentChangePwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
            case 130:
                if ("layout/fragment_charge_list_0".equals(tag)) {
                    return new FragmentChargeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charge_list is invalid. Received: " + tag);
            case 131:
                if ("layout/fragment_charge_user_list_0".equals(tag)) {
                    return new FragmentChargeUserListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charge_user_list is invalid. Received: " + tag);
            // fragment_chat is 132. A view with no tag never reaches this point: getDataBinder
            // throws 'view must have a tag' before it calls this method.
            case 132:
                if ("layout/fragment_chat_0".equals(tag)) {
                    return new FragmentChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
            case 133:
                if ("layout/fragment_confirm_cash_0".equals(tag)) {
                    return new FragmentConfirmCashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirm_cash is invalid. Received: " + tag);
            case 134:
                if ("layout/fragment_contract_0".equals(tag)) {
                    return new FragmentContractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contract is invalid. Received: " + tag);
            case 135:
                if ("layout/fragment_contract_msg_0".equals(tag)) {
                    return new FragmentContractMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contract_msg is invalid. Received: " + tag);
            case 136:
                if ("layout/fragment_contract_state_0".equals(tag)) {
                    return new FragmentContractStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contract_state is invalid. Received: " + tag);
            case 137:
                if ("layout/fragment_coocaa_0".equals(tag)) {
                    return new FragmentCoocaaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coocaa is invalid. Received: " + tag);
            case 138:
                if ("layout/fragment_depo_list_0".equals(tag)) {
                    return new FragmentDepoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_depo_list is invalid. Received: " + tag);
            case 139:
                if ("layout/fragment_depot_0".equals(tag)) {
                    return new FragmentDepotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_depot is invalid. Received: " + tag);
            case 140:
                if ("layout/fragment_dispatch_list_0".equals(tag)) {
                    return new FragmentDispatchListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dispatch_list is invalid. Received: " + tag);
            case 141:
                if ("layout/fragment_edit_address_0".equals(tag)) {
                    return new FragmentEditAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
            case 142:
                // fragment_error is an ordinary entry. Its binding is built the same way as any
                // other, and a wrong tag still ends in the same IllegalArgumentException.
                if ("layout/fragment_error_0".equals(tag)) {
                    return new FragmentErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
            case 143:
                if ("layout/fragment_eshop_0".equals(tag)) {
                    return new FragmentEshopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_eshop is invalid. Received: " + tag);
            case 144:
                if ("layout/fragment_eshop_detail_0".equals(tag)) {
                    return new FragmentEshopDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_eshop_detail is invalid. Received: " + tag);
            case 145:
                if ("layout/fragment_evaluate_0".equals(tag)) {
                    return new FragmentEvaluateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_evaluate is invalid. Received: " + tag);
            case 146:
                if ("layout/fragment_exchange_0".equals(tag)) {
                    return new FragmentExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exchange is invalid. Received: " + tag);
            case 147:
                if ("layout/fragment_face_0".equals(tag)) {
                    return new FragmentFaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_face is invalid. Received: " + tag);
            case 148:
                if ("layout/fragment_fanchang_0".equals(tag)) {
                    return new FragmentFanchangBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fanchang is invalid. Received: " + tag);
            case 149:
                if ("layout/fragment_file_view_0".equals(tag)) {
                    return new FragmentFileViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_file_view is invalid. Received: " + tag);
            // fragment_filter at 150 is the last case of this method: (150 - 1) / 50 = 2. The
            // three fragment_filter_ layouts that follow it in name order belong to
            // internalGetViewDataBinding3.
            case 150:
                if ("layout/fragment_filter_0".equals(tag)) {
                    return new FragmentFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
            // Every number from 101 to 150 has a case above. Any other int passed in ends here
            // with null, which getDataBinder returns unchanged.
            default:
                return null;
        }
    }

/**
 * Maps layout ids to their generated binding implementations, checking
 * the supplied tag for each layout before creating the binding.
 */

  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is 151 to 200 when getDataBinder is the caller, since (151 - 1) / 50 = 3 and (200
    // - 1) / 50 = 3. The tag is known to be non-null on entry.
    switch(internalId) {
      // fragment_filter_order is 151, the first number of block 3. Path: resource id, then 151
      // from the lookup, then (151 - 1) / 50 = 3, then this case.
      case  151: {
        if ("layout/fragment_filter_order_0".equals(tag)) {
          return new FragmentFilterOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_order is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_filter_part_0".equals(tag)) {
          return new FragmentFilterPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_part is invalid. Received: " + tag);
      }
      // fragment_filter_part_new (153) extends fragment_filter_part (152). Their tags differ by
      // '_new', so each view's tag matches only its own case.
      case  153: {
        if ("layout/fragment_filter_part_new_0".equals(tag)) {
          return new FragmentFilterPartNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_part_new is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_finish_0".equals(tag)) {
          return new FragmentFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_finish_dakong_order_0".equals(tag)) {
          return new FragmentFinishDakongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_dakong_order is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_finish_driver_0".equals(tag)) {
          return new FragmentFinishDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_driver is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_finish_inner_0".equals(tag)) {
          return new FragmentFinishInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_inner is invalid. Received: " + tag);
      }
      // fragment_finish_inner (157), fragment_finish_inner_master (158) and
      // fragment_finish_innerboard (159) share a stem. Name order puts '_master' before 'board'
      // because '_' has a lower code than 'b', which fixes their numbers 158 and 159.
      case  158: {
        if ("layout/fragment_finish_inner_master_0".equals(tag)) {
          return new FragmentFinishInnerMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_inner_master is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_finish_innerboard_0".equals(tag)) {
          return new FragmentFinishInnerboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_innerboard is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_finish_order_0".equals(tag)) {
          return new FragmentFinishOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_order is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_finish_order_multi_0".equals(tag)) {
          return new FragmentFinishOrderMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_order_multi is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_finish_order_single_0".equals(tag)) {
          return new FragmentFinishOrderSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_order_single is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_finish_sale_0".equals(tag)) {
          return new FragmentFinishSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_sale is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_finish_stuff_0".equals(tag)) {
          return new FragmentFinishStuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_stuff is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_get_money_0".equals(tag)) {
          return new FragmentGetMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_money is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_goods_filter_0".equals(tag)) {
          return new FragmentGoodsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_filter is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_goods_list_0".equals(tag)) {
          // fragment_goods_list is 167. The exception path here, as in every case, includes the
          // received tag, so a log shows which tag reached this case.
          return new FragmentGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_gree_order_0".equals(tag)) {
          return new FragmentGreeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gree_order is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_gree_order_detail_0".equals(tag)) {
          return new FragmentGreeOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gree_order_detail is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_gree_parts_0".equals(tag)) {
          return new FragmentGreePartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gree_parts is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_has_added_0".equals(tag)) {
          return new FragmentHasAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_has_added is invalid. Received: " + tag);
      }
      // fragment_has_wicked, with its _child and _show variants, takes 172 to 174. The three tags
      // differ only in the suffix after has_wicked, and each case accepts exactly one of them.
      case  172: {
        if ("layout/fragment_has_wicked_0".equals(tag)) {
          return new FragmentHasWickedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_has_wicked is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_has_wicked_child_0".equals(tag)) {
          return new FragmentHasWickedChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_has_wicked_child is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_has_wicked_show_0".equals(tag)) {
          return new FragmentHasWickedShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_has_wicked_show is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_help_settings_0".equals(tag)) {
          return new FragmentHelpSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_settings is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_hw_info_0".equals(tag)) {
          return new FragmentHwInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hw_info is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_identify_0".equals(tag)) {
          return new FragmentIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identify is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_identify_pic_0".equals(tag)) {
          return new FragmentIdentifyPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identify_pic is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_item_statistics_0".equals(tag)) {
          return new FragmentItemStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_statistics is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_jinxiao_shang_0".equals(tag)) {
          return new FragmentJinxiaoShangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jinxiao_shang is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_list_base_0".equals(tag)) {
          return new FragmentListBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_base is invalid. Received: " + tag);
      }
      // fragment_login is 183. Worked path: R.layout.fragment_login maps to 183, (183 - 1) / 50 =
      // 182 / 50 = 3 selects this method, and the tag 'layout/fragment_login_0' yields a
      // FragmentLoginBindingImpl.
      case  183: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_machine_dialog_0".equals(tag)) {
          return new FragmentMachineDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_machine_dialog is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_machine_list_0".equals(tag)) {
          return new FragmentMachineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_machine_list is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_machine_name_0".equals(tag)) {
          return new FragmentMachineNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_machine_name is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_main_cash_0".equals(tag)) {
          return new FragmentMainCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_cash is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_manager_dialog_0".equals(tag)) {
          return new FragmentManagerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_dialog is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_master_0".equals(tag)) {
          return new FragmentMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_master is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_mat_commit_0".equals(tag)) {
          return new FragmentMatCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mat_commit is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_mat_writeoff_0".equals(tag)) {
          return new FragmentMatWriteoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mat_writeoff is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_new_list_0".equals(tag)) {
          return new FragmentNewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_list is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_new_photo_view_0".equals(tag)) {
          return new FragmentNewPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_photo_view is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_new_setting_0".equals(tag)) {
          return new FragmentNewSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_setting is invalid. Received: " + tag);
      }
      // fragment_now_receive is 196; fragment_now_receive2 follows at 197. Their tags are
      // 'layout/fragment_now_receive_0' and 'layout/fragment_now_receive2_0', so the digit sits
      // directly on the name before the shared '_0' ending.
      case  196: {
        if ("layout/fragment_now_receive_0".equals(tag)) {
          return new FragmentNowReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_receive is invalid. Received: " + tag);
      }
      case  197: {
        // Here the digit 2 has no underscore before it, unlike
        // 'layout/fragment_sky_add_visit_2_0'. Each tag literal must copy its layout's file name
        // exactly.
        if ("layout/fragment_now_receive2_0".equals(tag)) {
          return new FragmentNowReceive2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_receive2 is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_now_return_0".equals(tag)) {
          return new FragmentNowReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_return is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_now_revert_0".equals(tag)) {
          return new FragmentNowRevertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_revert is invalid. Received: " + tag);
      }
      // fragment_now_send at 200 is the last case of block 3: (200 - 1) / 50 = 3. The value 201
      // starts internalGetViewDataBinding4.
      case  200: {
        if ("layout/fragment_now_send_0".equals(tag)) {
          return new FragmentNowSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_send is invalid. Received: " + tag);
      }
    }
    // A number without a case above gives null, returned to the caller of getDataBinder as is.
    return null;
  }


  // Handles layout ids 201..250; any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Reached for internal numbers 201 to 250. The named constants LAYOUT_FRAGMENTOLDOLDVERIFYLIST
    // onward hold the same values as the literal case labels below, so a case written as 201 and
    // one written with that constant are the same case.
    switch(layoutId) {
      // fragment_old_old_verify_list is 201. Its tag, like all others, must arrive on the root
      // view already set; this method only reads it and never sets or changes a tag.
      case  201: {
        if ("layout/fragment_old_old_verify_list_0".equals(tag)) {
          return new FragmentOldOldVerifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_old_verify_list is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_old_revert_0".equals(tag)) {
          return new FragmentOldRevertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_revert is invalid. Received: " + tag);
      }
      // fragment_old_verify_list (203) is the tail of fragment_old_old_verify_list (201). equals
      // compares from the first character, so the longer tag never matches the shorter literal or
      // the other way round.
      case  203: {
        if ("layout/fragment_old_verify_list_0".equals(tag)) {
          return new FragmentOldVerifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_verify_list is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_order_count_0".equals(tag)) {
          return new FragmentOrderCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_count is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_order_detail_inner_0".equals(tag)) {
          return new FragmentOrderDetailInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail_inner is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_order_pager_0".equals(tag)) {
          return new FragmentOrderPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pager is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_order_track_0".equals(tag)) {
          return new FragmentOrderTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_track is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_paint_0".equals(tag)) {
          return new FragmentPaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_paint_url_0".equals(tag)) {
          return new FragmentPaintUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint_url is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_pan_list_0".equals(tag)) {
          return new FragmentPanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pan_list is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_part_search_0".equals(tag)) {
          return new FragmentPartSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_part_search is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_part_trans_0".equals(tag)) {
          return new FragmentPartTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_part_trans is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_parts_detail_0".equals(tag)) {
          return new FragmentPartsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parts_detail is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_parts_filter_0".equals(tag)) {
          return new FragmentPartsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parts_filter is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_pay_cash_0".equals(tag)) {
          return new FragmentPayCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_cash is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_pay_order_0".equals(tag)) {
          return new FragmentPayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_order is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_payurl_guomei_0".equals(tag)) {
          return new FragmentPayurlGuomeiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payurl_guomei is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/fragment_pickup_0".equals(tag)) {
          return new FragmentPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_picture_0".equals(tag)) {
          return new FragmentPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_price_0".equals(tag)) {
          return new FragmentPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_queryfix_0".equals(tag)) {
          return new FragmentQueryfixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_queryfix is invalid. Received: " + tag);
      }
      // fragment_reason0 is 223 and fragment_reason1 is 224. The tag 'layout/fragment_reason0_0'
      // differs from 'layout/fragment_reason1_0' in one digit only, and that digit alone picks
      // which of the two cases succeeds.
      case  223: {
        if ("layout/fragment_reason0_0".equals(tag)) {
          return new FragmentReason0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason0 is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_reason1_0".equals(tag)) {
          return new FragmentReason1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason1 is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_reason_inner_0".equals(tag)) {
          return new FragmentReasonInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason_inner is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_reason_outter_0".equals(tag)) {
          return new FragmentReasonOutterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason_outter is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_recede_0".equals(tag)) {
          return new FragmentRecedeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recede is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_recede_confirm_0".equals(tag)) {
          return new FragmentRecedeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recede_confirm is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_regesiter_0".equals(tag)) {
          return new FragmentRegesiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regesiter is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_return_0".equals(tag)) {
          return new FragmentReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_return_wait_0".equals(tag)) {
          return new FragmentReturnWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_wait is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_right_list_0".equals(tag)) {
          return new FragmentRightListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_right_list is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_run_state_list_0".equals(tag)) {
          return new FragmentRunStateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_run_state_list is invalid. Received: " + tag);
      }
      // fragment_s_check is 234. The single-letter part becomes the capital S in
      // FragmentSCheckBindingImpl, and the tag keeps it as 's_' between underscores.
      case  234: {
        if ("layout/fragment_s_check_0".equals(tag)) {
          return new FragmentSCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_s_check is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_sale_0".equals(tag)) {
          return new FragmentSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_sale_class_0".equals(tag)) {
          return new FragmentSaleClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_class is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_sale_filter_0".equals(tag)) {
          return new FragmentSaleFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_filter is invalid. Received: " + tag);
      }
      // fragment_sales_new (238) sorts after fragment_sale_filter (237) because 's' comes after
      // '_' at the fifth letter of 'sale'. A layout added between them in name order would shift
      // 238 and every later number.
      case  238: {
        if ("layout/fragment_sales_new_0".equals(tag)) {
          return new FragmentSalesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_new is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_scan_pan_0".equals(tag)) {
          return new FragmentScanPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_pan is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_scrap_0".equals(tag)) {
          return new FragmentScrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scrap is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_search_history_0".equals(tag)) {
          return new FragmentSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new FragmentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_select_date_0".equals(tag)) {
          return new FragmentSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_date is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_service_bill_detail_0".equals(tag)) {
          return new FragmentServiceBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_bill_detail is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_service_info_0".equals(tag)) {
          return new FragmentServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_info is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_sign_0".equals(tag)) {
          return new FragmentSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_sign_after_receive_0".equals(tag)) {
          return new FragmentSignAfterReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_after_receive is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      // fragment_single_wicked at 250 ends block 4: (250 - 1) / 50 = 4.
      // fragment_single_wicked_detail at 251 belongs to internalGetViewDataBinding5.
      case  250: {
        if ("layout/fragment_single_wicked_0".equals(tag)) {
          return new FragmentSingleWickedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_wicked is invalid. Received: " + tag);
      }
    }
    // Any number outside 201 to 250 leaves the switch and returns null to getDataBinder.
    return null;
  }

    /*
     * Creates the view binding for a layout id, checking the layout tag and
     * returning the matching generated binding.
     */
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
          // Reached for internal numbers 251 to 300. The layouts here move from the last fragment_
          // names to inner_, item_, manager_ and the other prefixes, all chosen purely by number.
          switch(localizedLayoutId) {
                  // fragment_single_wicked_detail is 251, and (251 - 1) / 50 = 5 routes it here.
                  // Its shorter sibling at 250 is matched in internalGetViewDataBinding4.
                  case  251: {
                    if ("layout/fragment_single_wicked_detail_0".equals(tag)) {
                      return new FragmentSingleWickedDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_single_wicked_detail is invalid. Received: " + tag);
                  }
                  case  252: {
                    if ("layout/fragment_skill_0".equals(tag)) {
                      return new FragmentSkillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_skill is invalid. Received: " + tag);
                  }
                  case  253: {
                    if ("layout/fragment_sky_add_visit_0".equals(tag)) {
                      return new FragmentSkyAddVisitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_add_visit is invalid. Received: " + tag);
                  }
                  // fragment_sky_add_visit_2 is 254, right after fragment_sky_add_visit at 253.
                  // The resource name keeps the underscore before the 2.
                  case  254: {
                    // The tag 'layout/fragment_sky_add_visit_2_0' has two underscore-digit
                    // endings. The first belongs to the layout name and the last is the '_0' every
                    // tag in this class ends with.
                    if ("layout/fragment_sky_add_visit_2_0".equals(tag)) {
                      // The class FragmentSkyAddVisit2BindingImpl joins the digit to the previous
                      // word. The class name therefore does not spell the tag, which is why each
                      // case states the tag literally.
                      return new FragmentSkyAddVisit2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_add_visit_2 is invalid. Received: " + tag);
                  }
                  case  255: {
                    if ("layout/fragment_sky_add_visit_show_0".equals(tag)) {
                      return new FragmentSkyAddVisitShowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_add_visit_show is invalid. Received: " + tag);
                  }
                  case  256: {
                    if ("layout/fragment_sky_add_visit_show_2_0".equals(tag)) {
                      return new FragmentSkyAddVisitShow2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_add_visit_show_2 is invalid. Received: " + tag);
                  }
                  case  257: {
                    if ("layout/fragment_sky_class_0".equals(tag)) {
                      return new FragmentSkyClassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_class is invalid. Received: " + tag);
                  }
                  case  258: {
                    if ("layout/fragment_sky_return_wait_0".equals(tag)) {
                      return new FragmentSkyReturnWaitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_return_wait is invalid. Received: " + tag);
                  }
                  case  259: {
                    if ("layout/fragment_sky_track_0".equals(tag)) {
                      return new FragmentSkyTrackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sky_track is invalid. Received: " + tag);
                  }
                  case  260: {
                    if ("layout/fragment_start_project_0".equals(tag)) {
                      return new FragmentStartProjectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_start_project is invalid. Received: " + tag);
                  }
                  case  261: {
                    if ("layout/fragment_statistics_0".equals(tag)) {
                      return new FragmentStatisticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
                  }
                  // fragment_test (262) and fragment_test_2 (263) are neighbours. A view of either
                  // is checked only against its own literal, since the lookup sends each resource
                  // id to its own number.
                  case  262: {
                    if ("layout/fragment_test_0".equals(tag)) {
                      return new FragmentTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
                  }
                  // fragment_test_2 is 263: (263 - 1) / 50 = 5. The tag 'layout/fragment_test_2_0'
                  // keeps the underscore the resource name has.
                  case  263: {
                    if ("layout/fragment_test_2_0".equals(tag)) {
                      return new FragmentTest2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_test_2 is invalid. Received: " + tag);
                  }
                  case  264: {
                    if ("layout/fragment_test_barcode_0".equals(tag)) {
                      return new FragmentTestBarcodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_test_barcode is invalid. Received: " + tag);
                  }
                  case  265: {
                    if ("layout/fragment_toolbar_0".equals(tag)) {
                      return new FragmentToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_toolbar is invalid. Received: " + tag);
                  }
                  case  266: {
                    if ("layout/fragment_tracker_0".equals(tag)) {
                      return new FragmentTrackerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tracker is invalid. Received: " + tag);
                  }
                  case  267: {
                    if ("layout/fragment_tree_0".equals(tag)) {
                      return new FragmentTreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tree is invalid. Received: " + tag);
                  }
                  case  268: {
                    if ("layout/fragment_tuihuo_in_0".equals(tag)) {
                      return new FragmentTuihuoInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tuihuo_in is invalid. Received: " + tag);
                  }
                  case  269: {
                    if ("layout/fragment_upload_image_0".equals(tag)) {
                      return new FragmentUploadImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_upload_image is invalid. Received: " + tag);
                  }
                  case  270: {
                    if ("layout/fragment_upload_image_multi_0".equals(tag)) {
                      return new FragmentUploadImageMultiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_upload_image_multi is invalid. Received: " + tag);
                  }
                  case  271: {
                    if ("layout/fragment_verify_project_0".equals(tag)) {
                      return new FragmentVerifyProjectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_project is invalid. Received: " + tag);
                  }
                  case  272: {
                    if ("layout/fragment_vp_0".equals(tag)) {
                      return new FragmentVpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vp is invalid. Received: " + tag);
                  }
                  case  273: {
                    if ("layout/fragment_wicked_0".equals(tag)) {
                      return new FragmentWickedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wicked is invalid. Received: " + tag);
                  }
                  case  274: {
                    if ("layout/fragment_wicked_left_0".equals(tag)) {
                      return new FragmentWickedLeftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wicked_left is invalid. Received: " + tag);
                  }
                  case  275: {
                    if ("layout/fragment_wicked_show_0".equals(tag)) {
                      return new FragmentWickedShowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wicked_show is invalid. Received: " + tag);
                  }
                  case  276: {
                    if ("layout/fragment_yanbao_0".equals(tag)) {
                      return new FragmentYanbaoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_yanbao is invalid. Received: " + tag);
                  }
                  // inner_result_layout at 277 is the first layout after the fragment_ names.
                  // Nothing about a layout's prefix is checked; only the number and the full tag
                  // matter.
                  case  277: {
                    if ("layout/inner_result_layout_0".equals(tag)) {
                      return new InnerResultLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for inner_result_layout is invalid. Received: " + tag);
                  }
                  case  278: {
                    if ("layout/inventory_action_layout_0".equals(tag)) {
                      return new InventoryActionLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for inventory_action_layout is invalid. Received: " + tag);
                  }
                  case  279: {
                    if ("layout/item_aima_charge_0".equals(tag)) {
                      return new ItemAimaChargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_aima_charge is invalid. Received: " + tag);
                  }
                  case  280: {
                    if ("layout/item_cancellation_0".equals(tag)) {
                      return new ItemCancellationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cancellation is invalid. Received: " + tag);
                  }
                  case  281: {
                    if ("layout/item_cart_0".equals(tag)) {
                      return new ItemCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
                  }
                  case  282: {
                    if ("layout/item_cash_list_0".equals(tag)) {
                      return new ItemCashListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cash_list is invalid. Received: " + tag);
                  }
                  case  283: {
                    if ("layout/item_content_layout_0".equals(tag)) {
                      return new ItemContentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_content_layout is invalid. Received: " + tag);
                  }
                  case  284: {
                    if ("layout/item_dealing_list_cancellation_0".equals(tag)) {
                      return new ItemDealingListCancellationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dealing_list_cancellation is invalid. Received: " + tag);
                  }
                  case  285: {
                    if ("layout/item_dealing_list_revert_0".equals(tag)) {
                      return new ItemDealingListRevertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dealing_list_revert is invalid. Received: " + tag);
                  }
                  case  286: {
                    if ("layout/item_dealing_list_sign_0".equals(tag)) {
                      return new ItemDealingListSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dealing_list_sign is invalid. Received: " + tag);
                  }
                  case  287: {
                    if ("layout/item_mac_layout_0".equals(tag)) {
                      return new ItemMacLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mac_layout is invalid. Received: " + tag);
                  }
                  // item_old_dealing_list_revert (288) and item_dealing_list_revert (285) share
                  // everything after 'item_' except 'old_'. Name order puts 'm' (item_mac_layout,
                  // 287) before 'o', which places them 285 and 288.
                  case  288: {
                    if ("layout/item_old_dealing_list_revert_0".equals(tag)) {
                      return new ItemOldDealingListRevertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_old_dealing_list_revert is invalid. Received: " + tag);
                  }
                  case  289: {
                    if ("layout/item_parts_list_0".equals(tag)) {
                      return new ItemPartsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_parts_list is invalid. Received: " + tag);
                  }
                  case  290: {
                    if ("layout/item_scan_depot_0".equals(tag)) {
                      return new ItemScanDepotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_scan_depot is invalid. Received: " + tag);
                  }
                  case  291: {
                    if ("layout/item_sn_layout_0".equals(tag)) {
                      return new ItemSnLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sn_layout is invalid. Received: " + tag);
                  }
                  case  292: {
                    if ("layout/item_view_0".equals(tag)) {
                      return new ItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view is invalid. Received: " + tag);
                  }
                  case  293: {
                    if ("layout/layout_yanbao_0".equals(tag)) {
                      return new LayoutYanbaoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_yanbao is invalid. Received: " + tag);
                  }
                  case  294: {
                    if ("layout/manager_item_0".equals(tag)) {
                      return new ManagerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for manager_item is invalid. Received: " + tag);
                  }
                  case  295: {
                    if ("layout/manager_item_new_0".equals(tag)) {
                      return new ManagerItemNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for manager_item_new is invalid. Received: " + tag);
                  }
                  case  296: {
                    if ("layout/manager_item_title_0".equals(tag)) {
                      return new ManagerItemTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for manager_item_title is invalid. Received: " + tag);
                  }
                  case  297: {
                    if ("layout/master_fault_layout_0".equals(tag)) {
                      return new MasterFaultLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for master_fault_layout is invalid. Received: " + tag);
                  }
                  case  298: {
                    if ("layout/mine_header_0".equals(tag)) {
                      return new MineHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_header is invalid. Received: " + tag);
                  }
                  case  299: {
                    if ("layout/minus_pus_layout_0".equals(tag)) {
                      return new MinusPusLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for minus_pus_layout is invalid. Received: " + tag);
                  }
                  // network_failure_list_item at 300 ends block 5: (300 - 1) / 50 = 5.
                  // order_action_layout at 301 is matched in internalGetViewDataBinding6.
                  case  300: {
                    if ("layout/network_failure_list_item_0".equals(tag)) {
                      return new NetworkFailureListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for network_failure_list_item is invalid. Received: " + tag);
                  }
          }
          // A number outside 251 to 300, or any number without a case, returns null to
          // getDataBinder.
          return null;
    }


  // Handles the local layout ids 301 to 350.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int localizedLayoutId,  Object tag) {
    // Reached for internal numbers 301 to 350. This block holds the order_ and policy_ layouts and
    // the first part of the recy_ run.
    switch(localizedLayoutId) {
      // order_action_layout is 301. Worked path: R.layout.order_action_layout maps to 301, and
      // (301 - 1) / 50 = 300 / 50 = 6 routes it here.
      case  301: {
        if ("layout/order_action_layout_0".equals(tag)) {
          return new OrderActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_action_layout is invalid. Received: " + tag);
      }
      // order_fragment (302) and order_fragment2 (303) are adjacent. A view of order_fragment2
      // whose resource id is looked up correctly goes to case 303 and never touches this literal.
      case  302: {
        if ("layout/order_fragment_0".equals(tag)) {
          return new OrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_fragment is invalid. Received: " + tag);
      }
      case  303: {
        // The tag 'layout/order_fragment2_0' joins the 2 to the name with no underscore, matching
        // the resource name order_fragment2 exactly.
        if ("layout/order_fragment2_0".equals(tag)) {
          return new OrderFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_fragment2 is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/order_list_fragment_0".equals(tag)) {
          return new OrderListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_fragment is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/policy_item_0".equals(tag)) {
          return new PolicyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for policy_item is invalid. Received: " + tag);
      }
      // recy_address at 306 starts the recy_ run, which runs through 366 and so continues in
      // internalGetViewDataBinding7 after 350.
      case  306: {
        if ("layout/recy_address_0".equals(tag)) {
          return new RecyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_address is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/recy_approval_0".equals(tag)) {
          return new RecyApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_approval is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/recy_belong_0".equals(tag)) {
          return new RecyBelongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_belong is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/recy_bind_part_0".equals(tag)) {
          return new RecyBindPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_bind_part is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/recy_box_0".equals(tag)) {
          return new RecyBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_box is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/recy_bw_sale_check_item_0".equals(tag)) {
          return new RecyBwSaleCheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_bw_sale_check_item is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/recy_bw_sale_item_0".equals(tag)) {
          return new RecyBwSaleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_bw_sale_item is invalid. Received: " + tag);
      }
      // recy_cancellation (313) and item_cancellation (280) end in the same word but have separate
      // numbers, tags and binding classes. Each view only ever meets its own case.
      case  313: {
        if ("layout/recy_cancellation_0".equals(tag)) {
          return new RecyCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_cancellation is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/recy_card_string_0".equals(tag)) {
          return new RecyCardStringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_card_string is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/recy_cash_list_0".equals(tag)) {
          return new RecyCashListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_cash_list is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/recy_child_scan_layout_0".equals(tag)) {
          return new RecyChildScanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_child_scan_layout is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/recy_coupon_0".equals(tag)) {
          return new RecyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_coupon is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/recy_coupon_right_0".equals(tag)) {
          return new RecyCouponRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_coupon_right is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/recy_depo_item_0".equals(tag)) {
          return new RecyDepoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_depo_item is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/recy_download_item_0".equals(tag)) {
          return new RecyDownloadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_download_item is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/recy_edittext_item_0".equals(tag)) {
          return new RecyEdittextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_edittext_item is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/recy_fucker_item_0".equals(tag)) {
          return new RecyFuckerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_fucker_item is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/recy_goods_send_snap_0".equals(tag)) {
          return new RecyGoodsSendSnapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_goods_send_snap is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/recy_grab_0".equals(tag)) {
          return new RecyGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_grab is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/recy_kilo_child_0".equals(tag)) {
          return new RecyKiloChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_kilo_child is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/recy_machine_brand_0".equals(tag)) {
          return new RecyMachineBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_machine_brand is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/recy_machine_list_0".equals(tag)) {
          return new RecyMachineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_machine_list is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/recy_new_cash_0".equals(tag)) {
          return new RecyNewCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_new_cash is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/recy_new_fucker_item_0".equals(tag)) {
          return new RecyNewFuckerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_new_fucker_item is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/recy_new_return_part_0".equals(tag)) {
          return new RecyNewReturnPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_new_return_part is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/recy_new_sale_check_0".equals(tag)) {
          return new RecyNewSaleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_new_sale_check is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/recy_night_child_0".equals(tag)) {
          return new RecyNightChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_night_child is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/recy_old_part_0".equals(tag)) {
          return new RecyOldPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_old_part is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/recy_order_count_0".equals(tag)) {
          return new RecyOrderCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_order_count is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/recy_order_item_0".equals(tag)) {
          return new RecyOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_order_item is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/recy_organ_item_taiyangyu_0".equals(tag)) {
          return new RecyOrganItemTaiyangyuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_organ_item_taiyangyu is invalid. Received: " + tag);
      }
      // recy_pan (337) and recy_pan_right (338) share a stem. The longer tag
      // 'layout/recy_pan_right_0' does not equal 'layout/recy_pan_0', so each case accepts only
      // its own view.
      case  337: {
        if ("layout/recy_pan_0".equals(tag)) {
          return new RecyPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_pan is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/recy_pan_right_0".equals(tag)) {
          return new RecyPanRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_pan_right is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/recy_part_adapter_0".equals(tag)) {
          return new RecyPartAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_part_adapter is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/recy_part_price_child_0".equals(tag)) {
          return new RecyPartPriceChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_part_price_child is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/recy_part_search_0".equals(tag)) {
          return new RecyPartSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_part_search is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/recy_photo_item_0".equals(tag)) {
          return new RecyPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_photo_item is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/recy_policy_item_taiyangyu_0".equals(tag)) {
          return new RecyPolicyItemTaiyangyuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_policy_item_taiyangyu is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/recy_price_grand_child_0".equals(tag)) {
          return new RecyPriceGrandChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_price_grand_child is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/recy_quality_0".equals(tag)) {
          return new RecyQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_quality is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/recy_repair_history_0".equals(tag)) {
          return new RecyRepairHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_repair_history is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/recy_request_cancel_0".equals(tag)) {
          return new RecyRequestCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_request_cancel is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/recy_request_return_0".equals(tag)) {
          return new RecyRequestReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_request_return is invalid. Received: " + tag);
      }
      // The tag must copy the layout name as spelled, recy_return_hitory, character for character;
      // the binding class RecyReturnHitoryBindingImpl carries the same spelling.
      case  349: {
        if ("layout/recy_return_hitory_0".equals(tag)) {
          return new RecyReturnHitoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_return_hitory is invalid. Received: " + tag);
      }
      // recy_return_part_adapter at 350 is the last case here, since (350 - 1) / 50 = 6.
      // recy_revert_snap at 351 moves to internalGetViewDataBinding7.
      case  350: {
        if ("layout/recy_return_part_adapter_0".equals(tag)) {
          return new RecyReturnPartAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recy_return_part_adapter is invalid. Received: " + tag);
      }
    }
    // A number outside 301 to 350 returns null, which getDataBinder hands back unchanged.
    return null;
  }








































  /**
   * Unlike the other block methods, this switch uses the LAYOUT_ constants as case labels. Java
   * accepts them because they are static final ints with constant initializers, and their values
   * 351 to 388 equal the numbers the lookup map stores for the same layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The values arriving here are 351 to 400 when getDataBinder is the caller; the constants
    // cover 351 to 388, so 389 to 400 would leave the switch and return null.
    switch(localizedLayoutId) {
      // LAYOUT_RECYREVERTSNAP is 351. Path: R.layout.recy_revert_snap maps to 351, (351 - 1) / 50
      // = 7 selects this method, and this label matches.
      case  LAYOUT_RECYREVERTSNAP: {
        // The tag check is the same as in the other methods: the literal
        // 'layout/recy_revert_snap_0' calls equals, so a non-String tag compares false.
        if("layout/recy_revert_snap_0".equals(tag)) {
          return new RecyRevertSnapBindingImpl(bindingComponent, view);
        }
        // This message format matches the other block methods, so a log line looks the same
        // whichever method produced it.
        throw new IllegalArgumentException("The tag for recy_revert_snap is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYRUNSTATE: {
        if("layout/recy_run_state_0".equals(tag)) {
          return new RecyRunStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_run_state is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYSALEITEM: {
        if("layout/recy_sale_item_0".equals(tag)) {
          return new RecySaleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_sale_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYSCANPAN: {
        if("layout/recy_scan_pan_0".equals(tag)) {
          return new RecyScanPanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_scan_pan is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYSCANPANCHILD: {
        if("layout/recy_scan_pan_child_0".equals(tag)) {
          return new RecyScanPanChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_scan_pan_child is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYSINGLELINETEXT: {
        if("layout/recy_single_line_text_0".equals(tag)) {
          return new RecySingleLineTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_single_line_text is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYSKYVIEWHISTORY: {
        if("layout/recy_sky_view_history_0".equals(tag)) {
          return new RecySkyViewHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_sky_view_history is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYSPINNERITEM: {
        if("layout/recy_spinner_item_0".equals(tag)) {
          return new RecySpinnerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_spinner_item is invalid. Received: " + tag);
      }
      // recy_string is 359. Its binding class RecyStringBindingImpl is built with the component
      // and view as received, like every other case except title_bar.
      case  LAYOUT_RECYSTRING: {
        if("layout/recy_string_0".equals(tag)) {
          return new RecyStringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_string is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYTEXTVIEWITEM: {
        if("layout/recy_textview_item_0".equals(tag)) {
          return new RecyTextviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_textview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYTRACK: {
        if("layout/recy_track_0".equals(tag)) {
          return new RecyTrackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_track is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYTREE: {
        if("layout/recy_tree_0".equals(tag)) {
          return new RecyTreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYWICKED: {
        if("layout/recy_wicked_0".equals(tag)) {
          return new RecyWickedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_wicked is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYWICKEDBOX: {
        if("layout/recy_wicked_box_0".equals(tag)) {
          return new RecyWickedBoxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_wicked_box is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYWICKEDDETAILADAPTER: {
        if("layout/recy_wicked_detail_adapter_0".equals(tag)) {
          return new RecyWickedDetailAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_wicked_detail_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYWICKEDLONGDETAILADAPTER: {
        if("layout/recy_wicked_long_detail_adapter_0".equals(tag)) {
          return new RecyWickedLongDetailAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_wicked_long_detail_adapter is invalid. Received: " + tag);
      }
      // sale_list_item (367) and sale_list_item_new (368) are separate cases; the '_new' in the
      // tag is the only difference, and each view passes only its own check.
      case  LAYOUT_SALELISTITEM: {
        if("layout/sale_list_item_0".equals(tag)) {
          return new SaleListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_list_item is invalid. Received: " + tag);
      }
      // LAYOUT_SALELISTITEMNEW is 368: (368 - 1) / 50 = 7. Every constant from 351 onward gives
      // quotient 7.
      case  LAYOUT_SALELISTITEMNEW: {
        if("layout/sale_list_item_new_0".equals(tag)) {
          return new SaleListItemNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sale_list_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHEADER: {
        if("layout/search_header_0".equals(tag)) {
          return new SearchHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLAYOUT: {
        if("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSKYHEADER: {
        if("layout/search_sky_header_0".equals(tag)) {
          return new SearchSkyHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_sky_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDBACKORDER: {
        if("layout/sendback_order_0".equals(tag)) {
          return new SendbackOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sendback_order is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTLEMASTERITEM: {
        if("layout/settle_master_item_0".equals(tag)) {
          return new SettleMasterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settle_master_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNORDER: {
        if("layout/sign_order_0".equals(tag)) {
          return new SignOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sign_order is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYACCEPTDIALOG: {
        if("layout/sky_accept_dialog_0".equals(tag)) {
          return new SkyAcceptDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_accept_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYCAMERAITEM: {
        if("layout/sky_camera_item_0".equals(tag)) {
          return new SkyCameraItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_camera_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYCAMERAITEMFULL: {
        if("layout/sky_camera_item_full_0".equals(tag)) {
          return new SkyCameraItemFullBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_camera_item_full is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYDIALOGGETPARTS: {
        if("layout/sky_dialog_getparts_0".equals(tag)) {
          return new SkyDialogGetpartsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_dialog_getparts is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYSCREENLAYOUT: {
        if("layout/sky_screen_layout_0".equals(tag)) {
          return new SkyScreenLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_screen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYSTUFFLAYOUT: {
        if("layout/sky_stuff_layout_0".equals(tag)) {
          return new SkyStuffLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_stuff_layout is invalid. Received: " + tag);
      }
      // sky_stuff_layout2 is 381, one past sky_stuff_layout at 380. Its tag
      // 'layout/sky_stuff_layout2_0' joins the 2 directly to the name.
      case  LAYOUT_SKYSTUFFLAYOUT2: {
        // If a view inflated from sky_stuff_layout reached this case with
        // 'layout/sky_stuff_layout_0', the lengths differ, equals fails, and the exception names
        // sky_stuff_layout2 as the expected layout.
        if("layout/sky_stuff_layout2_0".equals(tag)) {
          return new SkyStuffLayout2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_stuff_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SKYYUNMIINVOICEITEM: {
        if("layout/sky_yunmi_invoice_item_0".equals(tag)) {
          return new SkyYunmiInvoiceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sky_yunmi_invoice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTSUNMI: {
        if("layout/test_sunmi_0".equals(tag)) {
          return new TestSunmiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for test_sunmi is invalid. Received: " + tag);
      }
      // title_bar is 384. It is the only case in this method whose binding is built from a View[],
      // and the only layout the View[] overload of getDataBinder accepts.
      case  LAYOUT_TITLEBAR: {
        if("layout/title_bar_0".equals(tag)) {
          // The single root view is wrapped in a one-element array because TitleBarBindingImpl is
          // always constructed here with an array; the View[] overload passes the caller's array
          // unchanged instead.
          return new TitleBarBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWLAYOUT: {
        if("layout/webview_layout_0".equals(tag)) {
          return new WebviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
      }
      // yanbao_dialog is 387, the last layout in name order. (387 - 1) / 50 = 7 keeps it in this
      // method.
      case  LAYOUT_YANBAODIALOG: {
        if("layout/yanbao_dialog_0".equals(tag)) {
          return new YanbaoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for yanbao_dialog is invalid. Received: " + tag);
      }
      // LAYOUT_SKYPRICELAYOUT is 388, the largest number, listed here after yanbao_dialog. (388 -
      // 1) / 50 = 7 places it in this method. Numbers up to 400 would still give 7, while 401
      // would give 8, and getDataBinder has no case 8.
      case  LAYOUT_SKYPRICELAYOUT: {
        if("layout/sky_price_layout_0".equals(tag)) {
          return new SkyPriceLayoutBindingImpl(bindingComponent, view);
        }
        // The exception leaves getDataBinder unchanged; nothing in this class catches it, so the
        // code that asked for the binding receives it.
        throw new IllegalArgumentException("The tag for sky_price_layout is invalid. Received: " + tag);
      }
    }
    // Any number without a label above, for instance 389, returns null.
    return null;
  }

  /**
   * Entry point for a single root view: a resource id goes in and a binding comes out. It returns
   * null when layoutId is not one of this mapper's layouts, and it throws when the view has no tag
   * or a tag that does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource id not in the table, for instance one declared by another module, gives 0 here,
    // so the check below skips straight to return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers start at 1, so any stored value passes this test, and only the absent-key 0
    // fails it.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so this method places
      // no tag requirement on views of other layouts.
      final Object tag = view.getTag();
      // A null tag is rejected here once for every layout, so no block method needs its own null
      // check.
      if(tag == null) {
        // A RuntimeException rather than IllegalArgumentException; it is thrown before any block
        // method runs, so a missing tag gives this message for every layout alike.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 ids, one lookup method per block.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers 1 to 50; for example layout number 23 gives (23 - 1) / 50 = 22 / 50 = 0.
        case 0:
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        // Block 1 covers 51 to 100: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
        case 1:
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        // Block 2 covers 101 to 150; for example 129 gives 128 / 50 = 2.
        case 2:
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        // Block 3 covers 151 to 200; for example fragment_login's 183 gives 182 / 50 = 3.
        case 3:
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        // Block 4 covers 201 to 250; for example 250 gives 249 / 50 = 4, while 251 gives 5.
        case 4:
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        // Block 5 covers 251 to 300; for example 263 gives 262 / 50 = 5.
        case 5:
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        // Block 6 covers 301 to 350: 350 gives 349 / 50 = 6, and 351 gives 7.
        case 6:
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        // Block 7 covers 351 to 400; the highest stored number, 388, gives 387 / 50 = 7. A
        // quotient of 8 or more matches no case and ends in the return null below.
        case 7:
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // null here means either that the lookup gave 0 for layoutId or that the chosen block method
    // had no case for the number.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. Only the first view's tag is checked,
   * and only title_bar has a case. Any other layout known to this mapper leaves the switch and
   * returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This check runs first so that views[0] below cannot fail on a null or empty array; an empty
    // array returns null even for title_bar's id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: a resource id from elsewhere gives 0 and ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive internal number goes on to read a tag, so unknown layouts return null even
    // when their views carry no tag.
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The other views in the array are passed to TitleBarBindingImpl
      // without any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and type as the single-view overload, so a missing tag on the first view
        // fails the same way on both paths.
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the internal number directly instead of the block quotient, since there
      // is only one case. title_bar's 384 matches LAYOUT_TITLEBAR.
      switch(localizedLayoutId) {
        // Example: fragment_login's resource id gives 183 here, which matches no label, so the
        // call returns null even though the single-view overload would build a binding for it.
        case  LAYOUT_TITLEBAR: {
          if("layout/title_bar_0".equals(tag)) {
            // The whole array is passed to the constructor, so the binding receives every root
            // view. The single-view path instead wraps its one view in a new one-element array.
            return new TitleBarBindingImpl(bindingComponent, views);
          }
          // A title_bar id whose first view has the wrong tag throws here, with the same message
          // the single-view path uses.
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
      }
    }
    // The result is null for a null or empty array, for an unknown resource id, and for any known
    // layout other than title_bar.
    return null;
  }

  /**
   * Works in the reverse direction: from a tag string such as 'layout/fragment_login_0' back to
   * R.layout.fragment_login. It returns 0 for a null or unknown tag, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP uses for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 early gives the answer the map would give, since no null key is ever put, and it
    // does so without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so its
    // 388 entries are built on the first call with a non-null tag, not when DataBinderMapperImpl
    // is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a null Integer would throw NullPointerException for
    // any unknown tag; for example 'layout/unknown_0' gives 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 39 have names, for
   * example 21 gives 'model'; any other id gives null, because SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, this is the first point where the nested holder's static initializer runs,
    // on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // There is no fallback and no exception: an unknown id returns null to the caller.
    return tmpVal;
  }

  /**
   * Returns four further mappers: the androidx base adapters one and three from library packages.
   * Each call builds a new list and new mapper instances, so callers that compare results by
   * identity see a fresh list every time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 4 equals the number of adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list keeps the order of the adds; this mapper is first in it, and this method does
    // nothing with the mappers beyond creating them and adding them to the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base_wa_library.DataBinderMapperImpl());
    result.add(new com.zs.base_library.DataBinderMapperImpl());
    result.add(new pl.rspective.pagerdatepicker.DataBinderMapperImpl());
    // The caller owns the returned ArrayList; it is not stored, so changing it has no effect on
    // later calls.
    return result;
  }

/*
 * Lookup holders of the binding mapper: one maps binding variable ids to their names,
 * the other maps layout resource names to layout ids.
 */
  
  public static class InnerBrLookup {
    /**
     * Key 0 holds '_all' and keys 1 to 39 hold variable names in ASCII order, which is why
     * 'isInner' (9) comes before 'isold' (13): capital letters sort before lower case. The
     * capacity 40 equals the number of puts.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // '_' sorts before every letter, so '_all' takes 0; convertBrIdToString(0) returns '_all'.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "confirm");
      sKeys.put(3, "content");
      sKeys.put(4, "data");
      sKeys.put(5, "datemodel");
      sKeys.put(6, "extendNumb");
      sKeys.put(7, "factory");
      sKeys.put(8, "inputtype");
      sKeys.put(9, "isInner");
      sKeys.put(10, "isSky");
      sKeys.put(11, "isTmall");
      sKeys.put(12, "isTrack");
      sKeys.put(13, "isold");
      sKeys.put(14, "ispay");
      sKeys.put(15, "isrecycle");
      sKeys.put(16, "itemData");
      sKeys.put(17, "listener");
      sKeys.put(18, "mac");
      sKeys.put(19, "mark");
      sKeys.put(20, "mode");
      sKeys.put(21, "model");
      sKeys.put(22, "opertype");
      sKeys.put(23, "order");
      sKeys.put(24, "paycash");
      sKeys.put(25, "piclist");
      sKeys.put(26, "scan");
      sKeys.put(27, "setting");
      sKeys.put(28, "sn");
      sKeys.put(29, "style");
      sKeys.put(30, "test");
      sKeys.put(31, "title");
      sKeys.put(32, "type");
      sKeys.put(33, "url");
      sKeys.put(34, "url0");
      sKeys.put(35, "url1");
      sKeys.put(36, "url2");
      sKeys.put(37, "url3");
      sKeys.put(38, "url4");
      // 'urls' comes after 'url0' to 'url4' because 's' sorts after the digits, so 39 is the last
      // id with a name; convertBrIdToString(40) returns null.
      sKeys.put(39, "urls");
    }

    /**
     * The private constructor means the class exists only to hold the static map; no instance is
     * created in this class.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each tag string to its R.layout id, and getLayoutId is its reader. Each key copies the
   * tag literal that a switch case checks for the same layout; keeping both in step lets
   * getLayoutId and getDataBinder agree on which layout a tag belongs to.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The constructor argument is only an initial capacity; HashMap resizes as needed, so all 388
     * puts are kept. A duplicate key would replace the earlier value.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(387);

    static {
      // Keys are whole tag strings and values are resource ids. For example
      // 'layout/activity_binding_0' gives R.layout.activity_binding, the same id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/activity_binding_0", com.cyvoro.worker.R.layout.activity_binding);
      sKeys.put("layout/activity_binding_alipay_0", com.cyvoro.worker.R.layout.activity_binding_alipay);
      sKeys.put("layout/activity_help_0", com.cyvoro.worker.R.layout.activity_help);
      sKeys.put("layout/activity_martial_0", com.cyvoro.worker.R.layout.activity_martial);
      sKeys.put("layout/activity_nfc_0", com.cyvoro.worker.R.layout.activity_nfc);
      sKeys.put("layout/activity_request_0", com.cyvoro.worker.R.layout.activity_request);
      sKeys.put("layout/activity_request_old_0", com.cyvoro.worker.R.layout.activity_request_old);
      sKeys.put("layout/activity_select_good_0", com.cyvoro.worker.R.layout.activity_select_good);
      sKeys.put("layout/activity_simple_list_0", com.cyvoro.worker.R.layout.activity_simple_list);
      sKeys.put("layout/activity_simple_list_with_bar_0", com.cyvoro.worker.R.layout.activity_simple_list_with_bar);
      sKeys.put("layout/activity_simple_list_with_checkbox_0", com.cyvoro.worker.R.layout.activity_simple_list_with_checkbox);
      sKeys.put("layout/aima_action_bar_layout_0", com.cyvoro.worker.R.layout.aima_action_bar_layout);
      sKeys.put("layout/blank_data_fragment_0", com.cyvoro.worker.R.layout.blank_data_fragment);
      sKeys.put("layout/cash_fragment_0", com.cyvoro.worker.R.layout.cash_fragment);
      sKeys.put("layout/cash_list_fragment_0", com.cyvoro.worker.R.layout.cash_list_fragment);
      sKeys.put("layout/cash_new_fragment_0", com.cyvoro.worker.R.layout.cash_new_fragment);
      sKeys.put("layout/cash_page_fragment_0", com.cyvoro.worker.R.layout.cash_page_fragment);
      sKeys.put("layout/change_order_0", com.cyvoro.worker.R.layout.change_order);
      sKeys.put("layout/confirm_cancel_layout_0", com.cyvoro.worker.R.layout.confirm_cancel_layout);
      sKeys.put("layout/confirm_cash_0", com.cyvoro.worker.R.layout.confirm_cash);
      sKeys.put("layout/confirm_msg_0", com.cyvoro.worker.R.layout.confirm_msg);
      sKeys.put("layout/content_help_0", com.cyvoro.worker.R.layout.content_help);
      sKeys.put("layout/content_item_0", com.cyvoro.worker.R.layout.content_item);
      sKeys.put("layout/content_item_date_0", com.cyvoro.worker.R.layout.content_item_date);
      sKeys.put("layout/content_item_identify_0", com.cyvoro.worker.R.layout.content_item_identify);
      sKeys.put("layout/content_item_identify_view_0", com.cyvoro.worker.R.layout.content_item_identify_view);
      sKeys.put("layout/content_item_view_0", com.cyvoro.worker.R.layout.content_item_view);
      sKeys.put("layout/content_radiogroup_0", com.cyvoro.worker.R.layout.content_radiogroup);
      sKeys.put("layout/coupon_dialog_0", com.cyvoro.worker.R.layout.coupon_dialog);
      sKeys.put("layout/dialog_abnormal_use_0", com.cyvoro.worker.R.layout.dialog_abnormal_use);
      sKeys.put("layout/dialog_accessory_layout_0", com.cyvoro.worker.R.layout.dialog_accessory_layout);
      sKeys.put("layout/dialog_action_layout_0", com.cyvoro.worker.R.layout.dialog_action_layout);
      sKeys.put("layout/dialog_add_part_0", com.cyvoro.worker.R.layout.dialog_add_part);
      sKeys.put("layout/dialog_address_dialog_0", com.cyvoro.worker.R.layout.dialog_address_dialog);
      sKeys.put("layout/dialog_ads_0", com.cyvoro.worker.R.layout.dialog_ads);
      sKeys.put("layout/dialog_bottom_goods_layout_0", com.cyvoro.worker.R.layout.dialog_bottom_goods_layout);
      sKeys.put("layout/dialog_brand_0", com.cyvoro.worker.R.layout.dialog_brand);
      sKeys.put("layout/dialog_change_store_0", com.cyvoro.worker.R.layout.dialog_change_store);
      sKeys.put("layout/dialog_check_aima_0", com.cyvoro.worker.R.layout.dialog_check_aima);
      sKeys.put("layout/dialog_check_order_0", com.cyvoro.worker.R.layout.dialog_check_order);
      sKeys.put("layout/dialog_depo_detail_0", com.cyvoro.worker.R.layout.dialog_depo_detail);
      sKeys.put("layout/dialog_depot_in_0", com.cyvoro.worker.R.layout.dialog_depot_in);
      sKeys.put("layout/dialog_depot_out_0", com.cyvoro.worker.R.layout.dialog_depot_out);
      sKeys.put("layout/dialog_dispatch_order_0", com.cyvoro.worker.R.layout.dialog_dispatch_order);
      sKeys.put("layout/dialog_downloading_0", com.cyvoro.worker.R.layout.dialog_downloading);
      sKeys.put("layout/dialog_edit_pan_0", com.cyvoro.worker.R.layout.dialog_edit_pan);
      sKeys.put("layout/dialog_edit_text_0", com.cyvoro.worker.R.layout.dialog_edit_text);
      sKeys.put("layout/dialog_goods_layout_0", com.cyvoro.worker.R.layout.dialog_goods_layout);
      sKeys.put("layout/dialog_history_0", com.cyvoro.worker.R.layout.dialog_history);
      sKeys.put("layout/dialog_inventory_filter_0", com.cyvoro.worker.R.layout.dialog_inventory_filter);
      sKeys.put("layout/dialog_inventory_revert_0", com.cyvoro.worker.R.layout.dialog_inventory_revert);
      sKeys.put("layout/dialog_machine_layout_0", com.cyvoro.worker.R.layout.dialog_machine_layout);
      sKeys.put("layout/dialog_machine_mail_0", com.cyvoro.worker.R.layout.dialog_machine_mail);
      sKeys.put("layout/dialog_mail_layout_0", com.cyvoro.worker.R.layout.dialog_mail_layout);
      sKeys.put("layout/dialog_nearby_name_0", com.cyvoro.worker.R.layout.dialog_nearby_name);
      sKeys.put("layout/dialog_notice_0", com.cyvoro.worker.R.layout.dialog_notice);
      sKeys.put("layout/dialog_outter_finish_0", com.cyvoro.worker.R.layout.dialog_outter_finish);
      sKeys.put("layout/dialog_parts_layout_0", com.cyvoro.worker.R.layout.dialog_parts_layout);
      sKeys.put("layout/dialog_pay_price_0", com.cyvoro.worker.R.layout.dialog_pay_price);
      sKeys.put("layout/dialog_price_detail_0", com.cyvoro.worker.R.layout.dialog_price_detail);
      sKeys.put("layout/dialog_progress_0", com.cyvoro.worker.R.layout.dialog_progress);
      sKeys.put("layout/dialog_remark_0", com.cyvoro.worker.R.layout.dialog_remark);
      sKeys.put("layout/dialog_result_0", com.cyvoro.worker.R.layout.dialog_result);
      sKeys.put("layout/dialog_return_part_0", com.cyvoro.worker.R.layout.dialog_return_part);
      sKeys.put("layout/dialog_sale_geli_goods_0", com.cyvoro.worker.R.layout.dialog_sale_geli_goods);
      sKeys.put("layout/dialog_sale_goods_layout_0", com.cyvoro.worker.R.layout.dialog_sale_goods_layout);
      sKeys.put("layout/dialog_scancode_0", com.cyvoro.worker.R.layout.dialog_scancode);
      sKeys.put("layout/dialog_select_class_and_type_0", com.cyvoro.worker.R.layout.dialog_select_class_and_type);
      sKeys.put("layout/dialog_select_master_0", com.cyvoro.worker.R.layout.dialog_select_master);
      sKeys.put("layout/dialog_sendback_0", com.cyvoro.worker.R.layout.dialog_sendback);
      sKeys.put("layout/dialog_sign_0", com.cyvoro.worker.R.layout.dialog_sign);
      sKeys.put("layout/dialog_sign_no_0", com.cyvoro.worker.R.layout.dialog_sign_no);
      sKeys.put("layout/dialog_sign_yes_0", com.cyvoro.worker.R.layout.dialog_sign_yes);
      sKeys.put("layout/dialog_sky_0", com.cyvoro.worker.R.layout.dialog_sky);
      sKeys.put("layout/dialog_sky_add_note_0", com.cyvoro.worker.R.layout.dialog_sky_add_note);
      sKeys.put("layout/dialog_sky_bill_0", com.cyvoro.worker.R.layout.dialog_sky_bill);
      sKeys.put("layout/dialog_sky_claim_0", com.cyvoro.worker.R.layout.dialog_sky_claim);
      sKeys.put("layout/dialog_sky_exchange_0", com.cyvoro.worker.R.layout.dialog_sky_exchange);
      sKeys.put("layout/dialog_sky_inventory_0", com.cyvoro.worker.R.layout.dialog_sky_inventory);
      sKeys.put("layout/dialog_sky_item_edittext_0", com.cyvoro.worker.R.layout.dialog_sky_item_edittext);
      sKeys.put("layout/dialog_sky_need_help_0", com.cyvoro.worker.R.layout.dialog_sky_need_help);
      sKeys.put("layout/dialog_sky_new_exchange_0", com.cyvoro.worker.R.layout.dialog_sky_new_exchange);
      sKeys.put("layout/dialog_sky_scan_code_0", com.cyvoro.worker.R.layout.dialog_sky_scan_code);
      sKeys.put("layout/dialog_sky_sendparts_0", com.cyvoro.worker.R.layout.dialog_sky_sendparts);
      sKeys.put("layout/dialog_special_template_download_0", com.cyvoro.worker.R.layout.dialog_special_template_download);
      sKeys.put("layout/dialog_test_0", com.cyvoro.worker.R.layout.dialog_test);
      sKeys.put("layout/dialog_update_new_0", com.cyvoro.worker.R.layout.dialog_update_new);
      sKeys.put("layout/dialog_weixin_pay_0", com.cyvoro.worker.R.layout.dialog_weixin_pay);
      sKeys.put("layout/dialog_yunmi_exchange_0", com.cyvoro.worker.R.layout.dialog_yunmi_exchange);
      sKeys.put("layout/diglog_sub_0", com.cyvoro.worker.R.layout.diglog_sub);
      sKeys.put("layout/diglog_sub_project_0", com.cyvoro.worker.R.layout.diglog_sub_project);
      sKeys.put("layout/empty_view_0", com.cyvoro.worker.R.layout.empty_view);
      sKeys.put("layout/finance_total_item_0", com.cyvoro.worker.R.layout.finance_total_item);
      sKeys.put("layout/finish_machine_fix_0", com.cyvoro.worker.R.layout.finish_machine_fix);
      sKeys.put("layout/finish_machine_fix_sky_0", com.cyvoro.worker.R.layout.finish_machine_fix_sky);
      sKeys.put("layout/finish_machine_msg_0", com.cyvoro.worker.R.layout.finish_machine_msg);
      sKeys.put("layout/fragment_abnormal_use_0", com.cyvoro.worker.R.layout.fragment_abnormal_use);
      sKeys.put("layout/fragment_aboutus_0", com.cyvoro.worker.R.layout.fragment_aboutus);
      sKeys.put("layout/fragment_add_address_0", com.cyvoro.worker.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_add_card_0", com.cyvoro.worker.R.layout.fragment_add_card);
      // 'layout/fragment_add_card2_0' maps to R.layout.fragment_add_card2, which the other table
      // maps to 101; following both gives the case that accepts this same tag.
      sKeys.put("layout/fragment_add_card2_0", com.cyvoro.worker.R.layout.fragment_add_card2);
      sKeys.put("layout/fragment_add_multi_machine_0", com.cyvoro.worker.R.layout.fragment_add_multi_machine);
      sKeys.put("layout/fragment_add_part_0", com.cyvoro.worker.R.layout.fragment_add_part);
      sKeys.put("layout/fragment_add_project_order_0", com.cyvoro.worker.R.layout.fragment_add_project_order);
      sKeys.put("layout/fragment_add_quality_0", com.cyvoro.worker.R.layout.fragment_add_quality);
      sKeys.put("layout/fragment_add_wind_0", com.cyvoro.worker.R.layout.fragment_add_wind);
      sKeys.put("layout/fragment_address_0", com.cyvoro.worker.R.layout.fragment_address);
      sKeys.put("layout/fragment_address_list_0", com.cyvoro.worker.R.layout.fragment_address_list);
      sKeys.put("layout/fragment_all_right_0", com.cyvoro.worker.R.layout.fragment_all_right);
      sKeys.put("layout/fragment_appeal_detail_0", com.cyvoro.worker.R.layout.fragment_appeal_detail);
      sKeys.put("layout/fragment_approval_detail_0", com.cyvoro.worker.R.layout.fragment_approval_detail);
      sKeys.put("layout/fragment_auth_detail_0", com.cyvoro.worker.R.layout.fragment_auth_detail);
      sKeys.put("layout/fragment_base_paging_0", com.cyvoro.worker.R.layout.fragment_base_paging);
      sKeys.put("layout/fragment_belong_0", com.cyvoro.worker.R.layout.fragment_belong);
      sKeys.put("layout/fragment_bill_0", com.cyvoro.worker.R.layout.fragment_bill);
      sKeys.put("layout/fragment_bindbicycle_0", com.cyvoro.worker.R.layout.fragment_bindbicycle);
      sKeys.put("layout/fragment_bj_cash_detail_0", com.cyvoro.worker.R.layout.fragment_bj_cash_detail);
      sKeys.put("layout/fragment_blank_0", com.cyvoro.worker.R.layout.fragment_blank);
      sKeys.put("layout/fragment_brand_layout_0", com.cyvoro.worker.R.layout.fragment_brand_layout);
      sKeys.put("layout/fragment_caigou_in_0", com.cyvoro.worker.R.layout.fragment_caigou_in);
      sKeys.put("layout/fragment_cancelation_0", com.cyvoro.worker.R.layout.fragment_cancelation);
      sKeys.put("layout/fragment_card_list_0", com.cyvoro.worker.R.layout.fragment_card_list);
      sKeys.put("layout/fragment_cart_0", com.cyvoro.worker.R.layout.fragment_cart);
      sKeys.put("layout/fragment_cash_appeal_0", com.cyvoro.worker.R.layout.fragment_cash_appeal);
      sKeys.put("layout/fragment_cash_detail_0", com.cyvoro.worker.R.layout.fragment_cash_detail);
      sKeys.put("layout/fragment_cash_draw_0", com.cyvoro.worker.R.layout.fragment_cash_draw);
      sKeys.put("layout/fragment_cash_filter_0", com.cyvoro.worker.R.layout.fragment_cash_filter);
      sKeys.put("layout/fragment_cash_total_0", com.cyvoro.worker.R.layout.fragment_cash_total);
      sKeys.put("layout/fragment_change_pwd_0", com.cyvoro.worker.R.layout.fragment_change_pwd);
      sKeys.put("layout/fragment_charge_list_0", com.cyvoro.worker.R.layout.fragment_charge_list);
      sKeys.put("layout/fragment_charge_user_list_0", com.cyvoro.worker.R.layout.fragment_charge_user_list);
      sKeys.put("layout/fragment_chat_0", com.cyvoro.worker.R.layout.fragment_chat);
      sKeys.put("layout/fragment_confirm_cash_0", com.cyvoro.worker.R.layout.fragment_confirm_cash);
      sKeys.put("layout/fragment_contract_0", com.cyvoro.worker.R.layout.fragment_contract);
      sKeys.put("layout/fragment_contract_msg_0", com.cyvoro.worker.R.layout.fragment_contract_msg);
      sKeys.put("layout/fragment_contract_state_0", com.cyvoro.worker.R.layout.fragment_contract_state);
      sKeys.put("layout/fragment_coocaa_0", com.cyvoro.worker.R.layout.fragment_coocaa);
      sKeys.put("layout/fragment_depo_list_0", com.cyvoro.worker.R.layout.fragment_depo_list);
      sKeys.put("layout/fragment_depot_0", com.cyvoro.worker.R.layout.fragment_depot);
      sKeys.put("layout/fragment_dispatch_list_0", com.cyvoro.worker.R.layout.fragment_dispatch_list);
      sKeys.put("layout/fragment_edit_address_0", com.cyvoro.worker.R.layout.fragment_edit_address);
      sKeys.put("layout/fragment_error_0", com.cyvoro.worker.R.layout.fragment_error);
      sKeys.put("layout/fragment_eshop_0", com.cyvoro.worker.R.layout.fragment_eshop);
      sKeys.put("layout/fragment_eshop_detail_0", com.cyvoro.worker.R.layout.fragment_eshop_detail);
      sKeys.put("layout/fragment_evaluate_0", com.cyvoro.worker.R.layout.fragment_evaluate);
      sKeys.put("layout/fragment_exchange_0", com.cyvoro.worker.R.layout.fragment_exchange);
      sKeys.put("layout/fragment_face_0", com.cyvoro.worker.R.layout.fragment_face);
      sKeys.put("layout/fragment_fanchang_0", com.cyvoro.worker.R.layout.fragment_fanchang);
      sKeys.put("layout/fragment_file_view_0", com.cyvoro.worker.R.layout.fragment_file_view);
      sKeys.put("layout/fragment_filter_0", com.cyvoro.worker.R.layout.fragment_filter);
      sKeys.put("layout/fragment_filter_order_0", com.cyvoro.worker.R.layout.fragment_filter_order);
      sKeys.put("layout/fragment_filter_part_0", com.cyvoro.worker.R.layout.fragment_filter_part);
      sKeys.put("layout/fragment_filter_part_new_0", com.cyvoro.worker.R.layout.fragment_filter_part_new);
      sKeys.put("layout/fragment_finish_0", com.cyvoro.worker.R.layout.fragment_finish);
      sKeys.put("layout/fragment_finish_dakong_order_0", com.cyvoro.worker.R.layout.fragment_finish_dakong_order);
      sKeys.put("layout/fragment_finish_driver_0", com.cyvoro.worker.R.layout.fragment_finish_driver);
      sKeys.put("layout/fragment_finish_inner_0", com.cyvoro.worker.R.layout.fragment_finish_inner);
      sKeys.put("layout/fragment_finish_inner_master_0", com.cyvoro.worker.R.layout.fragment_finish_inner_master);
      sKeys.put("layout/fragment_finish_innerboard_0", com.cyvoro.worker.R.layout.fragment_finish_innerboard);
      sKeys.put("layout/fragment_finish_order_0", com.cyvoro.worker.R.layout.fragment_finish_order);
      sKeys.put("layout/fragment_finish_order_multi_0", com.cyvoro.worker.R.layout.fragment_finish_order_multi);
      sKeys.put("layout/fragment_finish_order_single_0", com.cyvoro.worker.R.layout.fragment_finish_order_single);
      sKeys.put("layout/fragment_finish_sale_0", com.cyvoro.worker.R.layout.fragment_finish_sale);
      sKeys.put("layout/fragment_finish_stuff_0", com.cyvoro.worker.R.layout.fragment_finish_stuff);
      sKeys.put("layout/fragment_get_money_0", com.cyvoro.worker.R.layout.fragment_get_money);
      sKeys.put("layout/fragment_goods_filter_0", com.cyvoro.worker.R.layout.fragment_goods_filter);
      sKeys.put("layout/fragment_goods_list_0", com.cyvoro.worker.R.layout.fragment_goods_list);
      sKeys.put("layout/fragment_gree_order_0", com.cyvoro.worker.R.layout.fragment_gree_order);
      sKeys.put("layout/fragment_gree_order_detail_0", com.cyvoro.worker.R.layout.fragment_gree_order_detail);
      sKeys.put("layout/fragment_gree_parts_0", com.cyvoro.worker.R.layout.fragment_gree_parts);
      sKeys.put("layout/fragment_has_added_0", com.cyvoro.worker.R.layout.fragment_has_added);
      sKeys.put("layout/fragment_has_wicked_0", com.cyvoro.worker.R.layout.fragment_has_wicked);
      sKeys.put("layout/fragment_has_wicked_child_0", com.cyvoro.worker.R.layout.fragment_has_wicked_child);
      sKeys.put("layout/fragment_has_wicked_show_0", com.cyvoro.worker.R.layout.fragment_has_wicked_show);
      sKeys.put("layout/fragment_help_settings_0", com.cyvoro.worker.R.layout.fragment_help_settings);
      sKeys.put("layout/fragment_hw_info_0", com.cyvoro.worker.R.layout.fragment_hw_info);
      sKeys.put("layout/fragment_identify_0", com.cyvoro.worker.R.layout.fragment_identify);
      sKeys.put("layout/fragment_identify_pic_0", com.cyvoro.worker.R.layout.fragment_identify_pic);
      sKeys.put("layout/fragment_image_0", com.cyvoro.worker.R.layout.fragment_image);
      sKeys.put("layout/fragment_item_statistics_0", com.cyvoro.worker.R.layout.fragment_item_statistics);
      sKeys.put("layout/fragment_jinxiao_shang_0", com.cyvoro.worker.R.layout.fragment_jinxiao_shang);
      sKeys.put("layout/fragment_list_base_0", com.cyvoro.worker.R.layout.fragment_list_base);
      sKeys.put("layout/fragment_login_0", com.cyvoro.worker.R.layout.fragment_login);
      sKeys.put("layout/fragment_machine_dialog_0", com.cyvoro.worker.R.layout.fragment_machine_dialog);
      sKeys.put("layout/fragment_machine_list_0", com.cyvoro.worker.R.layout.fragment_machine_list);
      sKeys.put("layout/fragment_machine_name_0", com.cyvoro.worker.R.layout.fragment_machine_name);
      sKeys.put("layout/fragment_main_cash_0", com.cyvoro.worker.R.layout.fragment_main_cash);
      sKeys.put("layout/fragment_manager_dialog_0", com.cyvoro.worker.R.layout.fragment_manager_dialog);
      sKeys.put("layout/fragment_master_0", com.cyvoro.worker.R.layout.fragment_master);
      sKeys.put("layout/fragment_mat_commit_0", com.cyvoro.worker.R.layout.fragment_mat_commit);
      sKeys.put("layout/fragment_mat_writeoff_0", com.cyvoro.worker.R.layout.fragment_mat_writeoff);
      sKeys.put("layout/fragment_mine_0", com.cyvoro.worker.R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_list_0", com.cyvoro.worker.R.layout.fragment_new_list);
      sKeys.put("layout/fragment_new_photo_view_0", com.cyvoro.worker.R.layout.fragment_new_photo_view);
      sKeys.put("layout/fragment_new_setting_0", com.cyvoro.worker.R.layout.fragment_new_setting);
      sKeys.put("layout/fragment_now_receive_0", com.cyvoro.worker.R.layout.fragment_now_receive);
      // The digit 2 joins the name directly, as in the tag literal in case 197, so
      // getLayoutId('layout/fragment_now_receive2_0') returns R.layout.fragment_now_receive2.
      sKeys.put("layout/fragment_now_receive2_0", com.cyvoro.worker.R.layout.fragment_now_receive2);
      sKeys.put("layout/fragment_now_return_0", com.cyvoro.worker.R.layout.fragment_now_return);
      sKeys.put("layout/fragment_now_revert_0", com.cyvoro.worker.R.layout.fragment_now_revert);
      sKeys.put("layout/fragment_now_send_0", com.cyvoro.worker.R.layout.fragment_now_send);
      sKeys.put("layout/fragment_old_old_verify_list_0", com.cyvoro.worker.R.layout.fragment_old_old_verify_list);
      sKeys.put("layout/fragment_old_revert_0", com.cyvoro.worker.R.layout.fragment_old_revert);
      sKeys.put("layout/fragment_old_verify_list_0", com.cyvoro.worker.R.layout.fragment_old_verify_list);
      sKeys.put("layout/fragment_order_count_0", com.cyvoro.worker.R.layout.fragment_order_count);
      sKeys.put("layout/fragment_order_detail_0", com.cyvoro.worker.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_detail_inner_0", com.cyvoro.worker.R.layout.fragment_order_detail_inner);
      sKeys.put("layout/fragment_order_pager_0", com.cyvoro.worker.R.layout.fragment_order_pager);
      sKeys.put("layout/fragment_order_track_0", com.cyvoro.worker.R.layout.fragment_order_track);
      sKeys.put("layout/fragment_paint_0", com.cyvoro.worker.R.layout.fragment_paint);
      sKeys.put("layout/fragment_paint_url_0", com.cyvoro.worker.R.layout.fragment_paint_url);
      sKeys.put("layout/fragment_pan_list_0", com.cyvoro.worker.R.layout.fragment_pan_list);
      sKeys.put("layout/fragment_part_search_0", com.cyvoro.worker.R.layout.fragment_part_search);
      sKeys.put("layout/fragment_part_trans_0", com.cyvoro.worker.R.layout.fragment_part_trans);
      sKeys.put("layout/fragment_parts_detail_0", com.cyvoro.worker.R.layout.fragment_parts_detail);
      sKeys.put("layout/fragment_parts_filter_0", com.cyvoro.worker.R.layout.fragment_parts_filter);
      sKeys.put("layout/fragment_pay_cash_0", com.cyvoro.worker.R.layout.fragment_pay_cash);
      sKeys.put("layout/fragment_pay_order_0", com.cyvoro.worker.R.layout.fragment_pay_order);
      sKeys.put("layout/fragment_payurl_guomei_0", com.cyvoro.worker.R.layout.fragment_payurl_guomei);
      sKeys.put("layout/fragment_pickup_0", com.cyvoro.worker.R.layout.fragment_pickup);
      sKeys.put("layout/fragment_picture_0", com.cyvoro.worker.R.layout.fragment_picture);
      sKeys.put("layout/fragment_price_0", com.cyvoro.worker.R.layout.fragment_price);
      sKeys.put("layout/fragment_queryfix_0", com.cyvoro.worker.R.layout.fragment_queryfix);
      // fragment_reason0 shows why the whole string is the key: 'layout/fragment_reason0_0' and
      // 'layout/fragment_reason1_0' differ in one digit, and each maps to its own resource id.
      sKeys.put("layout/fragment_reason0_0", com.cyvoro.worker.R.layout.fragment_reason0);
      sKeys.put("layout/fragment_reason1_0", com.cyvoro.worker.R.layout.fragment_reason1);
      sKeys.put("layout/fragment_reason_inner_0", com.cyvoro.worker.R.layout.fragment_reason_inner);
      sKeys.put("layout/fragment_reason_outter_0", com.cyvoro.worker.R.layout.fragment_reason_outter);
      sKeys.put("layout/fragment_recede_0", com.cyvoro.worker.R.layout.fragment_recede);
      sKeys.put("layout/fragment_recede_confirm_0", com.cyvoro.worker.R.layout.fragment_recede_confirm);
      sKeys.put("layout/fragment_regesiter_0", com.cyvoro.worker.R.layout.fragment_regesiter);
      sKeys.put("layout/fragment_return_0", com.cyvoro.worker.R.layout.fragment_return);
      sKeys.put("layout/fragment_return_wait_0", com.cyvoro.worker.R.layout.fragment_return_wait);
      sKeys.put("layout/fragment_right_list_0", com.cyvoro.worker.R.layout.fragment_right_list);
      sKeys.put("layout/fragment_run_state_list_0", com.cyvoro.worker.R.layout.fragment_run_state_list);
      sKeys.put("layout/fragment_s_check_0", com.cyvoro.worker.R.layout.fragment_s_check);
      sKeys.put("layout/fragment_sale_0", com.cyvoro.worker.R.layout.fragment_sale);
      sKeys.put("layout/fragment_sale_class_0", com.cyvoro.worker.R.layout.fragment_sale_class);
      sKeys.put("layout/fragment_sale_filter_0", com.cyvoro.worker.R.layout.fragment_sale_filter);
      sKeys.put("layout/fragment_sales_new_0", com.cyvoro.worker.R.layout.fragment_sales_new);
      sKeys.put("layout/fragment_scan_pan_0", com.cyvoro.worker.R.layout.fragment_scan_pan);
      sKeys.put("layout/fragment_scrap_0", com.cyvoro.worker.R.layout.fragment_scrap);
      sKeys.put("layout/fragment_search_history_0", com.cyvoro.worker.R.layout.fragment_search_history);
      sKeys.put("layout/fragment_search_list_0", com.cyvoro.worker.R.layout.fragment_search_list);
      sKeys.put("layout/fragment_select_date_0", com.cyvoro.worker.R.layout.fragment_select_date);
      sKeys.put("layout/fragment_service_bill_detail_0", com.cyvoro.worker.R.layout.fragment_service_bill_detail);
      sKeys.put("layout/fragment_service_info_0", com.cyvoro.worker.R.layout.fragment_service_info);
      sKeys.put("layout/fragment_setting_0", com.cyvoro.worker.R.layout.fragment_setting);
      sKeys.put("layout/fragment_sign_0", com.cyvoro.worker.R.layout.fragment_sign);
      sKeys.put("layout/fragment_sign_after_receive_0", com.cyvoro.worker.R.layout.fragment_sign_after_receive);
      sKeys.put("layout/fragment_sign_in_0", com.cyvoro.worker.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_single_wicked_0", com.cyvoro.worker.R.layout.fragment_single_wicked);
      sKeys.put("layout/fragment_single_wicked_detail_0", com.cyvoro.worker.R.layout.fragment_single_wicked_detail);
      sKeys.put("layout/fragment_skill_0", com.cyvoro.worker.R.layout.fragment_skill);
      sKeys.put("layout/fragment_sky_add_visit_0", com.cyvoro.worker.R.layout.fragment_sky_add_visit);
      // The key keeps the underscore before the 2, as the tag in case 254 does; looking up
      // 'layout/fragment_sky_add_visit2_0' would return null and getLayoutId would give 0.
      sKeys.put("layout/fragment_sky_add_visit_2_0", com.cyvoro.worker.R.layout.fragment_sky_add_visit_2);
      sKeys.put("layout/fragment_sky_add_visit_show_0", com.cyvoro.worker.R.layout.fragment_sky_add_visit_show);
      sKeys.put("layout/fragment_sky_add_visit_show_2_0", com.cyvoro.worker.R.layout.fragment_sky_add_visit_show_2);
      sKeys.put("layout/fragment_sky_class_0", com.cyvoro.worker.R.layout.fragment_sky_class);
      sKeys.put("layout/fragment_sky_return_wait_0", com.cyvoro.worker.R.layout.fragment_sky_return_wait);
      sKeys.put("layout/fragment_sky_track_0", com.cyvoro.worker.R.layout.fragment_sky_track);
      sKeys.put("layout/fragment_start_project_0", com.cyvoro.worker.R.layout.fragment_start_project);
      sKeys.put("layout/fragment_statistics_0", com.cyvoro.worker.R.layout.fragment_statistics);
      sKeys.put("layout/fragment_test_0", com.cyvoro.worker.R.layout.fragment_test);
      sKeys.put("layout/fragment_test_2_0", com.cyvoro.worker.R.layout.fragment_test_2);
      sKeys.put("layout/fragment_test_barcode_0", com.cyvoro.worker.R.layout.fragment_test_barcode);
      sKeys.put("layout/fragment_toolbar_0", com.cyvoro.worker.R.layout.fragment_toolbar);
      sKeys.put("layout/fragment_tracker_0", com.cyvoro.worker.R.layout.fragment_tracker);
      sKeys.put("layout/fragment_tree_0", com.cyvoro.worker.R.layout.fragment_tree);
      sKeys.put("layout/fragment_tuihuo_in_0", com.cyvoro.worker.R.layout.fragment_tuihuo_in);
      sKeys.put("layout/fragment_upload_image_0", com.cyvoro.worker.R.layout.fragment_upload_image);
      sKeys.put("layout/fragment_upload_image_multi_0", com.cyvoro.worker.R.layout.fragment_upload_image_multi);
      sKeys.put("layout/fragment_verify_project_0", com.cyvoro.worker.R.layout.fragment_verify_project);
      sKeys.put("layout/fragment_vp_0", com.cyvoro.worker.R.layout.fragment_vp);
      sKeys.put("layout/fragment_wicked_0", com.cyvoro.worker.R.layout.fragment_wicked);
      sKeys.put("layout/fragment_wicked_left_0", com.cyvoro.worker.R.layout.fragment_wicked_left);
      sKeys.put("layout/fragment_wicked_show_0", com.cyvoro.worker.R.layout.fragment_wicked_show);
      sKeys.put("layout/fragment_yanbao_0", com.cyvoro.worker.R.layout.fragment_yanbao);
      sKeys.put("layout/inner_result_layout_0", com.cyvoro.worker.R.layout.inner_result_layout);
      sKeys.put("layout/inventory_action_layout_0", com.cyvoro.worker.R.layout.inventory_action_layout);
      sKeys.put("layout/item_aima_charge_0", com.cyvoro.worker.R.layout.item_aima_charge);
      sKeys.put("layout/item_cancellation_0", com.cyvoro.worker.R.layout.item_cancellation);
      sKeys.put("layout/item_cart_0", com.cyvoro.worker.R.layout.item_cart);
      sKeys.put("layout/item_cash_list_0", com.cyvoro.worker.R.layout.item_cash_list);
      sKeys.put("layout/item_content_layout_0", com.cyvoro.worker.R.layout.item_content_layout);
      sKeys.put("layout/item_dealing_list_cancellation_0", com.cyvoro.worker.R.layout.item_dealing_list_cancellation);
      sKeys.put("layout/item_dealing_list_revert_0", com.cyvoro.worker.R.layout.item_dealing_list_revert);
      sKeys.put("layout/item_dealing_list_sign_0", com.cyvoro.worker.R.layout.item_dealing_list_sign);
      sKeys.put("layout/item_mac_layout_0", com.cyvoro.worker.R.layout.item_mac_layout);
      sKeys.put("layout/item_old_dealing_list_revert_0", com.cyvoro.worker.R.layout.item_old_dealing_list_revert);
      sKeys.put("layout/item_parts_list_0", com.cyvoro.worker.R.layout.item_parts_list);
      sKeys.put("layout/item_scan_depot_0", com.cyvoro.worker.R.layout.item_scan_depot);
      sKeys.put("layout/item_sn_layout_0", com.cyvoro.worker.R.layout.item_sn_layout);
      sKeys.put("layout/item_view_0", com.cyvoro.worker.R.layout.item_view);
      sKeys.put("layout/layout_yanbao_0", com.cyvoro.worker.R.layout.layout_yanbao);
      sKeys.put("layout/manager_item_0", com.cyvoro.worker.R.layout.manager_item);
      sKeys.put("layout/manager_item_new_0", com.cyvoro.worker.R.layout.manager_item_new);
      sKeys.put("layout/manager_item_title_0", com.cyvoro.worker.R.layout.manager_item_title);
      sKeys.put("layout/master_fault_layout_0", com.cyvoro.worker.R.layout.master_fault_layout);
      sKeys.put("layout/mine_header_0", com.cyvoro.worker.R.layout.mine_header);
      sKeys.put("layout/minus_pus_layout_0", com.cyvoro.worker.R.layout.minus_pus_layout);
      sKeys.put("layout/network_failure_list_item_0", com.cyvoro.worker.R.layout.network_failure_list_item);
      sKeys.put("layout/order_action_layout_0", com.cyvoro.worker.R.layout.order_action_layout);
      sKeys.put("layout/order_fragment_0", com.cyvoro.worker.R.layout.order_fragment);
      // 'layout/order_fragment2_0' and 'layout/order_fragment_0' are distinct keys, so getLayoutId
      // tells the two layouts apart by their full tags.
      sKeys.put("layout/order_fragment2_0", com.cyvoro.worker.R.layout.order_fragment2);
      sKeys.put("layout/order_list_fragment_0", com.cyvoro.worker.R.layout.order_list_fragment);
      sKeys.put("layout/policy_item_0", com.cyvoro.worker.R.layout.policy_item);
      sKeys.put("layout/recy_address_0", com.cyvoro.worker.R.layout.recy_address);
      sKeys.put("layout/recy_approval_0", com.cyvoro.worker.R.layout.recy_approval);
      sKeys.put("layout/recy_belong_0", com.cyvoro.worker.R.layout.recy_belong);
      sKeys.put("layout/recy_bind_part_0", com.cyvoro.worker.R.layout.recy_bind_part);
      sKeys.put("layout/recy_box_0", com.cyvoro.worker.R.layout.recy_box);
      sKeys.put("layout/recy_bw_sale_check_item_0", com.cyvoro.worker.R.layout.recy_bw_sale_check_item);
      sKeys.put("layout/recy_bw_sale_item_0", com.cyvoro.worker.R.layout.recy_bw_sale_item);
      sKeys.put("layout/recy_cancellation_0", com.cyvoro.worker.R.layout.recy_cancellation);
      sKeys.put("layout/recy_card_string_0", com.cyvoro.worker.R.layout.recy_card_string);
      sKeys.put("layout/recy_cash_list_0", com.cyvoro.worker.R.layout.recy_cash_list);
      sKeys.put("layout/recy_child_scan_layout_0", com.cyvoro.worker.R.layout.recy_child_scan_layout);
      sKeys.put("layout/recy_coupon_0", com.cyvoro.worker.R.layout.recy_coupon);
      sKeys.put("layout/recy_coupon_right_0", com.cyvoro.worker.R.layout.recy_coupon_right);
      sKeys.put("layout/recy_depo_item_0", com.cyvoro.worker.R.layout.recy_depo_item);
      sKeys.put("layout/recy_download_item_0", com.cyvoro.worker.R.layout.recy_download_item);
      sKeys.put("layout/recy_edittext_item_0", com.cyvoro.worker.R.layout.recy_edittext_item);
      sKeys.put("layout/recy_fucker_item_0", com.cyvoro.worker.R.layout.recy_fucker_item);
      sKeys.put("layout/recy_goods_send_snap_0", com.cyvoro.worker.R.layout.recy_goods_send_snap);
      sKeys.put("layout/recy_grab_0", com.cyvoro.worker.R.layout.recy_grab);
      sKeys.put("layout/recy_kilo_child_0", com.cyvoro.worker.R.layout.recy_kilo_child);
      sKeys.put("layout/recy_machine_brand_0", com.cyvoro.worker.R.layout.recy_machine_brand);
      sKeys.put("layout/recy_machine_list_0", com.cyvoro.worker.R.layout.recy_machine_list);
      sKeys.put("layout/recy_new_cash_0", com.cyvoro.worker.R.layout.recy_new_cash);
      sKeys.put("layout/recy_new_fucker_item_0", com.cyvoro.worker.R.layout.recy_new_fucker_item);
      sKeys.put("layout/recy_new_return_part_0", com.cyvoro.worker.R.layout.recy_new_return_part);
      sKeys.put("layout/recy_new_sale_check_0", com.cyvoro.worker.R.layout.recy_new_sale_check);
      sKeys.put("layout/recy_night_child_0", com.cyvoro.worker.R.layout.recy_night_child);
      sKeys.put("layout/recy_old_part_0", com.cyvoro.worker.R.layout.recy_old_part);
      sKeys.put("layout/recy_order_count_0", com.cyvoro.worker.R.layout.recy_order_count);
      sKeys.put("layout/recy_order_item_0", com.cyvoro.worker.R.layout.recy_order_item);
      sKeys.put("layout/recy_organ_item_taiyangyu_0", com.cyvoro.worker.R.layout.recy_organ_item_taiyangyu);
      sKeys.put("layout/recy_pan_0", com.cyvoro.worker.R.layout.recy_pan);
      sKeys.put("layout/recy_pan_right_0", com.cyvoro.worker.R.layout.recy_pan_right);
      sKeys.put("layout/recy_part_adapter_0", com.cyvoro.worker.R.layout.recy_part_adapter);
      sKeys.put("layout/recy_part_price_child_0", com.cyvoro.worker.R.layout.recy_part_price_child);
      sKeys.put("layout/recy_part_search_0", com.cyvoro.worker.R.layout.recy_part_search);
      sKeys.put("layout/recy_photo_item_0", com.cyvoro.worker.R.layout.recy_photo_item);
      sKeys.put("layout/recy_policy_item_taiyangyu_0", com.cyvoro.worker.R.layout.recy_policy_item_taiyangyu);
      sKeys.put("layout/recy_price_grand_child_0", com.cyvoro.worker.R.layout.recy_price_grand_child);
      sKeys.put("layout/recy_quality_0", com.cyvoro.worker.R.layout.recy_quality);
      sKeys.put("layout/recy_repair_history_0", com.cyvoro.worker.R.layout.recy_repair_history);
      sKeys.put("layout/recy_request_cancel_0", com.cyvoro.worker.R.layout.recy_request_cancel);
      sKeys.put("layout/recy_request_return_0", com.cyvoro.worker.R.layout.recy_request_return);
      sKeys.put("layout/recy_return_hitory_0", com.cyvoro.worker.R.layout.recy_return_hitory);
      sKeys.put("layout/recy_return_part_adapter_0", com.cyvoro.worker.R.layout.recy_return_part_adapter);
      sKeys.put("layout/recy_revert_snap_0", com.cyvoro.worker.R.layout.recy_revert_snap);
      sKeys.put("layout/recy_run_state_0", com.cyvoro.worker.R.layout.recy_run_state);
      sKeys.put("layout/recy_sale_item_0", com.cyvoro.worker.R.layout.recy_sale_item);
      sKeys.put("layout/recy_scan_pan_0", com.cyvoro.worker.R.layout.recy_scan_pan);
      sKeys.put("layout/recy_scan_pan_child_0", com.cyvoro.worker.R.layout.recy_scan_pan_child);
      sKeys.put("layout/recy_single_line_text_0", com.cyvoro.worker.R.layout.recy_single_line_text);
      sKeys.put("layout/recy_sky_view_history_0", com.cyvoro.worker.R.layout.recy_sky_view_history);
      sKeys.put("layout/recy_spinner_item_0", com.cyvoro.worker.R.layout.recy_spinner_item);
      sKeys.put("layout/recy_string_0", com.cyvoro.worker.R.layout.recy_string);
      sKeys.put("layout/recy_textview_item_0", com.cyvoro.worker.R.layout.recy_textview_item);
      sKeys.put("layout/recy_track_0", com.cyvoro.worker.R.layout.recy_track);
      sKeys.put("layout/recy_tree_0", com.cyvoro.worker.R.layout.recy_tree);
      sKeys.put("layout/recy_wicked_0", com.cyvoro.worker.R.layout.recy_wicked);
      sKeys.put("layout/recy_wicked_box_0", com.cyvoro.worker.R.layout.recy_wicked_box);
      sKeys.put("layout/recy_wicked_detail_adapter_0", com.cyvoro.worker.R.layout.recy_wicked_detail_adapter);
      sKeys.put("layout/recy_wicked_long_detail_adapter_0", com.cyvoro.worker.R.layout.recy_wicked_long_detail_adapter);
      sKeys.put("layout/sale_list_item_0", com.cyvoro.worker.R.layout.sale_list_item);
      sKeys.put("layout/sale_list_item_new_0", com.cyvoro.worker.R.layout.sale_list_item_new);
      sKeys.put("layout/search_header_0", com.cyvoro.worker.R.layout.search_header);
      sKeys.put("layout/search_layout_0", com.cyvoro.worker.R.layout.search_layout);
      sKeys.put("layout/search_sky_header_0", com.cyvoro.worker.R.layout.search_sky_header);
      sKeys.put("layout/sendback_order_0", com.cyvoro.worker.R.layout.sendback_order);
      sKeys.put("layout/settle_master_item_0", com.cyvoro.worker.R.layout.settle_master_item);
      sKeys.put("layout/sign_order_0", com.cyvoro.worker.R.layout.sign_order);
      sKeys.put("layout/sky_accept_dialog_0", com.cyvoro.worker.R.layout.sky_accept_dialog);
      sKeys.put("layout/sky_camera_item_0", com.cyvoro.worker.R.layout.sky_camera_item);
      sKeys.put("layout/sky_camera_item_full_0", com.cyvoro.worker.R.layout.sky_camera_item_full);
      sKeys.put("layout/sky_dialog_getparts_0", com.cyvoro.worker.R.layout.sky_dialog_getparts);
      sKeys.put("layout/sky_screen_layout_0", com.cyvoro.worker.R.layout.sky_screen_layout);
      sKeys.put("layout/sky_stuff_layout_0", com.cyvoro.worker.R.layout.sky_stuff_layout);
      sKeys.put("layout/sky_stuff_layout2_0", com.cyvoro.worker.R.layout.sky_stuff_layout2);
      sKeys.put("layout/sky_yunmi_invoice_item_0", com.cyvoro.worker.R.layout.sky_yunmi_invoice_item);
      sKeys.put("layout/test_sunmi_0", com.cyvoro.worker.R.layout.test_sunmi);
      // title_bar's tag is listed here like any other. getLayoutId returns its resource id
      // whichever getDataBinder overload later builds the binding.
      sKeys.put("layout/title_bar_0", com.cyvoro.worker.R.layout.title_bar);
      sKeys.put("layout/toolbar_layout_0", com.cyvoro.worker.R.layout.toolbar_layout);
      sKeys.put("layout/webview_layout_0", com.cyvoro.worker.R.layout.webview_layout);
      sKeys.put("layout/yanbao_dialog_0", com.cyvoro.worker.R.layout.yanbao_dialog);
      // sky_price_layout is also listed last here. A HashMap does not depend on insertion order,
      // so its place in the list does not affect getLayoutId.
      sKeys.put("layout/sky_price_layout_0", com.cyvoro.worker.R.layout.sky_price_layout);
    }

    /**
     * As with InnerBrLookup, the private constructor keeps this a holder for the static map only.
     */
    private InnerLayoutIdLookup() {}
  }
}
