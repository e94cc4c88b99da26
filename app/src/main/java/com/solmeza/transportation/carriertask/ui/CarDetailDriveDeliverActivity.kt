/*
 * Shows the material items of one stowage order in a selectable list and, depending on the role
 * string in AppData.instance.extra, lets the user assign drivers or a car to them, or unbind them.
 * initView reads the intent extras, wires the adapter and the ChooseDriveDialog callbacks,
 * configures the bottom bar and requests the material list. createObserver pushes the view model's
 * LiveData results into the adapter and the dialog. ProxyClick.showDialog then opens the dialog or
 * sends the unbind request. The selected beans in dateList and the search filters in param are
 * shared by all of these paths.
 */
package com.solmeza.transportation.carriertask.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.ext.Constant
import com.solmeza.transportation.carriertask.adapter.CarDetailDriveDeliverSelectAdapter
import com.solmeza.transportation.carriertask.bean.MaterialDetailBean
import com.solmeza.transportation.carriertask.dialog.ChooseDriveDialog
import com.solmeza.transportation.carriertask.requestbean.UnbundCarRequestBean
import com.solmeza.transportation.carriertask.viewmodel.CarDetailDriveDeliverViewModel
import com.solmeza.transportation.databinding.ActivityCarDetailDriveDeliverBinding
import com.solmeza.transportation.trans.bean.TransListParam

class CarDetailDriveDeliverActivity :
    BaseActivity<CarDetailDriveDeliverViewModel, ActivityCarDetailDriveDeliverBinding>() {

    private val carDetailDriveDeliverSelectAdapter: CarDetailDriveDeliverSelectAdapter by lazy {
        CarDetailDriveDeliverSelectAdapter()
    }

    /**
     * Created lazily on first access in initView, so every callback is registered before the
     * dialog can be shown.
     */
    val chooseDriveDialog: ChooseDriveDialog by lazy {
        ChooseDriveDialog(this)
    }
    var isBigCar: Boolean = false
    var isBreedingCompany: Boolean = false
    /**
     * Only showDialog's small-car path sets this, so it stays false for big cars and keeps its
     * last value for later dialog refreshes.
     */
    var isAutomotive: Boolean = false
    var stowageOrderNo: String = ""
    var type: String = ""
    var breedingCompany: String = ""
    var orderType: String = ""
    /**
     * Current selection, consumed by assignDrive and unBundCar; it is cleared whenever the list
     * reloads or select-all changes.
     */
    var dateList = mutableListOf<MaterialDetailBean>()

    /**
     * One filter object is mutated by dialog searches and reused by refresh and load-more, so a
     * search term persists across pages and reopenings.
     */
    var param = TransListParam()
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        val toolbarIn = mDatabind.toolbarIn
        toolbarIn.centerTitle.text = getString(R.string.car_detail)
        toolbarIn.leftImg.setOnClickListener { finish() }
        stowageOrderNo = intent.getStringExtra("stowageOrderNo") ?: ""
        type = intent.getStringExtra("type") ?: ""
        orderType = intent.getStringExtra("orderType") ?: ""
        // Defaults to "NO", so a missing extra leaves isBreedingCompany false.
        breedingCompany = intent.getStringExtra("breedingCompany") ?: "NO"
        // E.g. type "TRUCKS" gives big-car mode; any other value, including "", gives the per-item
        // driver mode.
        isBigCar = type == "TRUCKS"
        isBreedingCompany = breedingCompany == "YES"
        val carList = mDatabind.carList
        carList.layoutManager = LinearLayoutManager(this)
        carList.adapter = carDetailDriveDeliverSelectAdapter
        // The lambda's second string parameter shadows the type field: driver searches store it as
        // driverPhone, vehicle searches as vin.
        chooseDriveDialog.setEditNameClick { name, type, isDrive ->
            if (isDrive) {
                param.driverName = name
                param.driverPhone = type
                mViewModel.getDriverPage(
                    param = param,
                    isBigCar = isBigCar,
                    transportationUalification = isBreedingCompany,
                    isAutomotive = isAutomotive
                )
            } else {
                param.carNo = name
                param.vin = type
                mViewModel.getVehiclePage(param = param)
            }
        }
        chooseDriveDialog.setSelectResult { person, car, isDrive ->
            if (isDrive) {
                chooseDriveDialog.dismiss()
                // The whole current selection goes to the chosen person in one call.
                mViewModel.assignDrive(person?.id!!, dateList)
            } else {
                chooseDriveDialog.dismiss()
                // The dialog hands over a big-car result only with both a person and a car.
                mViewModel.assignBigCarDrive(stowageOrderNo, person?.id!!, car?.id!!)
            }
        }

        // true reloads the driver list and false the vehicle list, both with the first argument
        // left at its default.
        chooseDriveDialog.getReFresh {
            if (it) {
                mViewModel.getDriverPage(
                    param = param,
                    isBigCar = isBigCar,
                    transportationUalification = isBreedingCompany,
                    isAutomotive = isAutomotive
                )
            } else {
                mViewModel.getVehiclePage(param = param)
            }
        }
        // Same split as refresh, but false is passed as the first argument to request the next
        // page.
        chooseDriveDialog.getMore() {
            if (it) {
                mViewModel.getDriverPage(
                    false,
                    param = param,
                    isBigCar = isBigCar,
                    transportationUalification = isBreedingCompany,
                    isAutomotive = isAutomotive
                )
            } else {
                mViewModel.getVehiclePage(false, param = param)
            }
        }

        // Rebuilds dateList from scratch: checking adds every adapter item once, unchecking leaves
        // it empty. Setting isChecked from code also runs this listener.
        mDatabind.allSelect.setOnCheckedChangeListener { compoundButton, b ->
            dateList.clear()
            for (x in 0 until carDetailDriveDeliverSelectAdapter.data.size) {
                if (b) {
                    carDetailDriveDeliverSelectAdapter.setItemSelect(x, b)
                    dateList.add(carDetailDriveDeliverSelectAdapter.data[x])
                } else {
                    carDetailDriveDeliverSelectAdapter.setItemSelect(x, b)
                }
            }
        }

        // Passes the mode and order type to the adapter before the list is requested below.
        carDetailDriveDeliverSelectAdapter.setIsBigCar(isBigCar, orderType)
        // The contains checks keep dateList free of duplicates, e.g. repeated select events for
        // one bean add it only once.
        carDetailDriveDeliverSelectAdapter.setSelectItemClick { bean, b, i ->
            if (b) {
                if (!dateList.contains(bean)) {
                    dateList.add(bean)
                }
            } else {
                if (dateList.contains(bean)) {
                    dateList.remove(bean)
                }
                // Select-all is cleared only when the last item is deselected; deselecting one of
                // three leaves it checked. The listener then clears an already empty list.
                if (dateList.isEmpty()) {
                    mDatabind.allSelect.isChecked = false
                }
            }
        }
        // The result arrives through materialList in createObserver.
        mViewModel.getMaterialList(stowageOrderNo)


        // E.g. CARRIER with orderType equal to 待接单's value and a big car shows the bar, hides
        // select-all and labels the button assign_car. CARRIER with other order types leaves the
        // layout defaults.
        when (AppData.instance.extra) {
            "CARRIER" -> {
                if (orderType == Constant.CarrierStatus.待接单.value) {
                    mDatabind.llBottom.visibility = View.VISIBLE
                    if (isBigCar) {
                        mDatabind.allSelect.visibility = View.GONE
                        mDatabind.assign.text = getString(R.string.assign_car)
                    } else {
                        mDatabind.allSelect.visibility = View.VISIBLE
                        mDatabind.assign.text = getString(R.string.assign_drive)
                    }
                }

            }

            "DRIVER" -> {
                if (orderType == Constant.CarrierStatus.待收货.value || orderType == Constant.CarrierStatus.部分到货.value) {
                    // A big car in these DRIVER states changes nothing, so the layout defaults
                    // stay.
                    if (!isBigCar) {
                        mDatabind.assign.text = getString(R.string.unbund)
                        mDatabind.llBottom.visibility = View.VISIBLE
                    }
                } else {
                    mDatabind.allSelect.visibility = View.GONE
                    mDatabind.assign.visibility = View.GONE
                }
            }
            //查看物料列表
            "WZ" -> {
                mDatabind.allSelect.visibility = View.GONE
                mDatabind.assign.visibility = View.GONE
            }
        }

    }

    override fun createObserver() {
        super.createObserver()
        // A new list invalidates the old selection, so select-all is unchecked and dateList
        // cleared before the adapter gets the new items.
        mViewModel.materialList?.observe(this) {
            mDatabind.allSelect.isChecked = false
            dateList.clear()
            carDetailDriveDeliverSelectAdapter.setNewInstance(it?.toMutableList())
        }
        // The boolean tells the dialog which list it receives: false for vehicles, true for
        // drivers.
        mViewModel.mTransListItemBean?.observe(this) {
            chooseDriveDialog.setDataList(it, false)
        }
        mViewModel.mDriveListItemBean?.observe(this) {
            chooseDriveDialog.setDataList(it, true)
        }
    }

    inner class ProxyClick {
        fun showDialog() {
            // CARRIER opens the dialog; DRIVER sends the unbind request directly without a dialog.
            when (AppData.instance.extra) {
                "CARRIER" -> {
                    chooseDriveDialog.show()
                    // Big cars load both vehicle and driver pages and put the dialog in non-person
                    // mode through setIsSelectPerson(false); other cases load only drivers.
                    if (isBigCar) {
                        mViewModel.getVehiclePage(param = param)
                        mViewModel.getDriverPage(
                            param = param,
                            isBigCar = isBigCar,
                            transportationUalification = isBreedingCompany,
                            isAutomotive = isAutomotive
                        )
                    } else {

                        isAutomotive = false
                        for (bean in dateList) {
                            if (bean.bizDivision == "WZ01") {
                                // If any selected item has bizDivision "WZ01", this is true. It is
                                // reset each time the dialog opens, so refreshes reuse the value
                                // from the current selection.
                                isAutomotive = true
                            }
                        }
                        mViewModel.getDriverPage(
                            param = param,
                            isBigCar = isBigCar,
                            transportationUalification = isBreedingCompany,
                            isAutomotive = isAutomotive
                        )
                    }
                    chooseDriveDialog.setIsSelectPerson(!isBigCar)
                }

                "DRIVER" -> {
                    // Collects the ids of the selected beans and skips null ids; an empty
                    // selection sends an empty id list.
                    val unbundCarRequestBean = UnbundCarRequestBean()
                    for (bean in dateList) {
                       bean.id?.let { unbundCarRequestBean.itemIds.add(it) }
                    }
                    mViewModel.unBundCar(unbundCarRequestBean)
                }
            }

        }
    }


    override fun layoutId(): Int = R.layout.activity_car_detail_drive_deliver
}
