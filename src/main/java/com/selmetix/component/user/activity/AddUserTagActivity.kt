/*
 * Lets the user choose profile tags from server-provided categories: a vertical tab list of
 * categories, a three-column grid of the current category's tags, and a horizontal "my tags" row
 * of the current selection. Tapping a grid tag flips its `is` flag and adds or removes it in
 * mBottomList. mAddMap records where each selected tag sits so that closing it from the bottom row
 * can clear the flag in both the tab data and the visible grid. Each time the view model reloads,
 * the selection is rebuilt from server flags plus the unsaved picks in mBottomAddButNotPostList.
 * Save posts the selected ids as one comma-joined string, and the result decides where the screen
 * navigates.
 */
package com.selmetix.component.user.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.peltaza.libs.log.MLog
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.AddUserTagAdapter
import com.selmetix.component.user.adapter.AddUserTagSecondAdapter
import com.selmetix.component.user.adapter.MyTagsAdapter
import com.selmetix.component.user.bean.EmptyBean
import com.selmetix.component.user.databinding.ActivityAddUserTagBinding
import com.selmetix.component.user.event.AddCustomTagEvent
import com.selmetix.component.user.response.AddUserTagResponse
import com.selmetix.component.user.viewmodel.AddUserTagViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddUserTagActivity : LifecycleActivity(), View.OnClickListener {

    /**
     * Index into mTabList of the highlighted tab; it also picks which tab is re-highlighted and
     * shown after a reload.
     */
    private var mTabPosition = 0
    /**
     * Backing list for the tag grid: an EmptyBean placeholder at index 0 followed by the tab's
     * tags, so grid position equals tag index plus one.
     */
    private val mList: MutableList<DisplayItem> = ArrayList()
    lateinit var mBinding: ActivityAddUserTagBinding

    private lateinit var mViewModel: AddUserTagViewModel
    private lateinit var mTabAdapter: AddUserTagAdapter
    private lateinit var mTagListAdapter: AddUserTagSecondAdapter
    private lateinit var mMyTagsAdapter: MyTagsAdapter

    /**
     * Current selection shown in the bottom row and sent on save; tags picked during the session
     * are inserted at index 0, so the newest appear first.
     */
    val mBottomList: MutableList<AddUserTagResponse.SecondTagItem> = mutableListOf()
    /**
     * Tags picked since the last successful save; it survives reloads so those picks are
     * re-applied to fresh server data, and it is cleared only when saving succeeds.
     */
    val mBottomAddButNotPostList: MutableList<AddUserTagResponse.SecondTagItem> = mutableListOf()

    val mTabList: MutableList<AddUserTagResponse.TagItem> = mutableListOf()

    // tag id -> [0] tab index, [1] position in the tag list (offset by the leading add item)
    val mAddMap: HashMap<String?, SparseArray<Int>> = hashMapOf()
    /**
     * Category pid to title, filled in tab order on each reload and passed as JSON to the
     * custom-tag screen.
     */
    val mTypeMap: LinkedHashMap<String?, String?> = linkedMapOf()

    private var oldPosition: Int = -1

    /**
     * True when the "from" extra was set; back and save then route to the main activity instead of
     * a plain back.
     */
    private var isBackToMainTab = false
    /**
     * Set once a save succeeds; with isBackToMainTab it lets back navigate without the reminder
     * dialog.
     */
    private var isSaveSuccess = false

    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            result.resultCode
            result.data
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy so that onAddCustomTagEvent can trigger a
        // reload while this screen exists.
        EventBus.getDefault().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_user_tag)
        isBackToMainTab = intent.getBooleanExtra("from",false)
        mViewModel = AddUserTagViewModel()
        SystemUiUtil.adjustStatusBarIcon(this, false)
        mBinding.titleBar.setBgColor(Color.TRANSPARENT)
        mBinding.titleBar.setLeftIcon(R.drawable.icon_titlebar_back)
        mBinding.tvSave.setOnClickListener(this)
        // The three adapters must exist before initData, because its observers write to all of
        // them.
        initTabRecyclerView()
        initTagListRecyclerView()
        initBottomRecyclerView()
        initData()
    }

    private fun initTabRecyclerView() {
        mTabAdapter = AddUserTagAdapter(this)
        mBinding.rvTitle.layoutManager = LinearLayoutManager(this)
        mBinding.rvTitle.adapter = mTabAdapter
        // Tapping the tab that is already selected does nothing.
        mTabAdapter.onClick { item, position ->
            if (mTabPosition != position) {
                // updateTabItem updates mTabPosition, which later grid selections store in mAddMap
                // as their tab index.
                updateTabItem(position)
                updateTagList(mTabList[position])
            } else {
                return@onClick
            }
        }
    }

    private fun initTagListRecyclerView() {
        mBinding.rvTagList.layoutManager = GridLayoutManager(this, 3)
        mTagListAdapter = AddUserTagSecondAdapter(this)
        mBinding.rvTagList.adapter = mTagListAdapter
        mTagListAdapter.onAddClick {
            val intent = Intent(this, AddCustomizeTagActivity::class.java)
            // The category map goes to the custom-tag screen as a JSON string under the "from"
            // extra.
            intent.putExtra("from", Gson().toJson(mTypeMap))
            startActivity(intent)
        }
        mTagListAdapter.onSelectClick { position ->
            val item = mTagListAdapter.getItem(position)
            if (item is AddUserTagResponse.SecondTagItem) {
                val secondTagItem = item
                // A null flag stays null after `?.not()`, so such a tag takes the removal branch
                // and is never added.
                secondTagItem.`is` = secondTagItem.`is`?.not()
                mTagListAdapter.notifyItemChanged(position)
                if (secondTagItem.`is` == true) {
                    // The stored position is the grid position, which already includes the leading
                    // placeholder; this matches the +1 offset used in initData.
                    mBottomList.add(0, item)
                    val sparseArray = SparseArray<Int>()
                    sparseArray.put(0, mTabPosition)
                    sparseArray.put(1, position)
                    mAddMap.put(secondTagItem.id, sparseArray)
                    mBottomAddButNotPostList.add(item)

                } else {
                    // Only the first entry with a matching id is removed, together with its
                    // mAddMap record.
                    val iterator = mBottomList.iterator()
                    while (iterator.hasNext()) {
                        val next: AddUserTagResponse.SecondTagItem = iterator.next()
                        if (next.id == secondTagItem.id) {
                            iterator.remove()
                            val containsKey = mAddMap.containsKey(next.id)
                            if (containsKey) {
                                mAddMap.remove(next.id)
                            }
                            break
                        }
                    }
                    removeItem(mBottomAddButNotPostList, secondTagItem)
                }
                // The adapter receives a copy, so later changes to mBottomList reach it only
                // through another replace.
                mMyTagsAdapter.replace(mBottomList.toList())
                mBinding.tvTagsMine.text = "我的标签 ${mBottomList.size}"
                mBinding.tvDes.visibility = if (mBottomList.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun initBottomRecyclerView() {
        mMyTagsAdapter = MyTagsAdapter(this)
        mBinding.rvTagListMine.adapter = mMyTagsAdapter
        mBinding.rvTagListMine.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The position comes from the bottom row, which shows a copy of mBottomList, so it indexes
        // mBottomList directly.
        mMyTagsAdapter.onCloseClick { item, position ->
            mBottomList.removeAt(position)
            mMyTagsAdapter.replace(mBottomList.toList())
            // Must run before removeItem, because updateDataList reads the mAddMap entry that
            // removeItem deletes.
            updateDataList(item)
            removeItem(mBottomAddButNotPostList, item)
        }
    }

    private fun initData() {
        // The observer below runs for this load and for every later load, including those
        // triggered by a custom-tag event.
        mViewModel.loadData()
        mViewModel.mItemLiveData.observe(this) {
            lifecycleScope.launch {
                if (it == null) {
                    return@launch
                }
                // Marks the remembered tab as selected in the new data before it replaces
                // mTabList; firstOrNull covers tab 0 when the response is empty.
                mTabList.also { item ->
                    if (mTabPosition == 0) {
                        it.firstOrNull()?.isSelected = true
                    } else {
                        it[mTabPosition].isSelected = true
                    }
                    if (item.size > 0) {
                        item.clear()
                    }
                    item.addAll(it)
                }
                withContext(Dispatchers.Main) {
                    mTabAdapter.replace(it.toList())
                    updateTagList(mTabList[mTabPosition])
                }
                // The selection is rebuilt from scratch from the server's `is` flags and the
                // unsaved picks.
                mBottomList.also { item ->
                    if (item.size > 0) {
                        item.clear()
                    }
                }
                // Walks every tab and tag. An unsaved pick forces its tag's flag to true and swaps
                // in the fresh object. Every flagged tag gets a mAddMap entry of [tab index, tag
                // index + 1]; for example, the third tag of tab 2 is stored as [2, 3].
                mTabList.forEachIndexed { index, item ->
                    mTypeMap[item.pid] = item.title
                    item.tag?.forEachIndexed { itemIndex, secondItem ->
                        val unsentIndex = mBottomAddButNotPostList.indexOfFirst { unsent -> unsent.id == secondItem.id }
                        if (unsentIndex >= 0) {
                            secondItem.`is` = true
                            mBottomAddButNotPostList[unsentIndex] = secondItem
                        }
                        if (secondItem.`is` == true) {
                            val sparseArray = SparseArray<Int>()
                            sparseArray.put(0, index)
                            sparseArray.put(1, itemIndex + 1)
                            mAddMap[secondItem.id] = sparseArray
                            // Unsaved picks are left out here and added to the front after the
                            // reverse.
                            if (unsentIndex < 0) {
                                mBottomList.add(secondItem)
                            }
                        }
                    }
                }
                // Reversing puts the last server-selected tag first. With server picks A, B, C and
                // unsaved picks U1, U2, the loop below inserts U2 and then U1 at index 0, giving
                // U1, U2, C, B, A.
                mBottomList.reverse()
                if (mBottomAddButNotPostList.size > 0){
                    // An unsaved pick whose id matched no tag in the new data is still prepended,
                    // using its old object.
                    for (i in mBottomAddButNotPostList.size - 1 downTo 0 ) {
                        mBottomList.add(0,mBottomAddButNotPostList[i])
                    }
                }
                withContext(Dispatchers.Main) {
                    // The grid items' flags were changed in place, so the whole grid is redrawn.
                    mTagListAdapter.notifyDataSetChanged()
                    mMyTagsAdapter.replace(mBottomList.toList())
                    mBinding.tvTagsMine.text = "我的标签 ${mBottomList.size}"
                    mBinding.tvDes.visibility = if (mBottomList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }

        mViewModel.mAddTagLiveData.observe(this) {
            // A null result and a false result both show the failure toast.
            if (it == null) {
                ToastUtil2.showToast("保存失败")
                return@observe
            }
            if (it) {
                // Saved picks are now server state, so they no longer need re-applying on reload.
                mBottomAddButNotPostList.clear()
                ToastUtil2.showToast("保存成功")
                isSaveSuccess = true
                if (isBackToMainTab){
                    ARouter.getInstance().build("/app/main_activity").navigation()
                    ActivityUtil.finish(this@AddUserTagActivity)
                }else{
                    onBackPressed()
                }
            } else {
                ToastUtil2.showToast("保存失败")
            }
        }

        // Deletion results only produce a toast; no list is changed here.
        mViewModel.mDeleteTagLiveData.observe(this) {
            if (it == null) {
                ToastUtil2.showToast("删除标签失败")
                return@observe
            }
            if (it) {
                ToastUtil2.showToast("删除标签成功")
            } else {
                ToastUtil2.showToast("删除标签失败")
            }
        }
    }

    /**
     * Selects the new tab and deselects the one at the old mTabPosition before mTabPosition is
     * updated; adapter items that are not TagItem are skipped.
     */
    private fun updateTabItem(position: Int) {
        MLog.e("updateTabItem")
        mTabAdapter.getItem(position).also {
            if (it is AddUserTagResponse.TagItem) {
                it.isSelected = true
                mTabAdapter.notifyItemChanged(position)
            } else {
                return@also
            }
        }
        mTabAdapter.getItem(mTabPosition).also {
            if (it is AddUserTagResponse.TagItem) {
                it.isSelected = false
                mTabAdapter.notifyItemChanged(mTabPosition)
            } else {
                return@also
            }
        }
        mTabPosition = position
    }

    /**
     * Rebuilds mList as the placeholder followed by the tab's tags, or just the placeholder if the
     * tab has no tag list. For a null item, mList is cleared and the adapter is not given a new
     * list.
     */
    fun updateTagList(item: AddUserTagResponse.TagItem?) {
        if (mList.size > 0) {
            mList.clear()
        }
        item?.also {
            if (it.tag == null) {
                mList.add(EmptyBean())
                mTagListAdapter.replace(mList)
            } else {
                // `tag` was checked for null just above.
                mList.addAll(it.tag!!)
                mList.add(0, EmptyBean())
                mTagListAdapter.replace(mList)
            }
        }
    }

    /**
     * Clears the selected flag of a tag removed from the bottom row, using its mAddMap entry. The
     * grid item is updated only if that tab is the one being shown. The tab data is always
     * updated, at listIndex - 1 to undo the placeholder offset; for example, an entry [1, 4]
     * clears mTabList[1].tag[3]. An id with no entry only refreshes the count and hint.
     */
    private fun updateDataList(mSecondTagItem: AddUserTagResponse.SecondTagItem?) {
        val id: String? = mSecondTagItem?.id
        MLog.e("tagdebug,id-->${Gson().toJson(id)}")
        if (mAddMap.containsKey(id)) {
            mAddMap[id]?.also {
                val tabIndex: Int? = it.get(0)
                val listIndex: Int? = it.get(1)
                MLog.e("tagdebug,tabIndex-->$tabIndex")
                MLog.e("tagdebug,listIndex-->$listIndex")
                if (tabIndex != null) {
                    if (mTabPosition == tabIndex) {
                        if (mList.size > 0) {
                            if (listIndex != null) {
                                mTagListAdapter.getItem(listIndex).also { item ->
                                    if (item is AddUserTagResponse.SecondTagItem) {
                                        item.`is` = false
                                        mTagListAdapter.notifyItemChanged(listIndex)
                                    } else {
                                        return@also
                                    }
                                }
                            }
                        }
                    }
                }
                if (tabIndex != null) {
                    if (mTabList.size > 0) {
                        mTabList[tabIndex].apply {
                            if (listIndex != null) {
                                // A null tag list on that tab is skipped silently.
                                this.tag?.get(listIndex - 1)?.`is` = false
                            }
                        }
                    }
                }
            }
        }

        mBinding.tvTagsMine.text = "我的标签 ${mBottomList.size}"
        mBinding.tvDes.visibility = if (mBottomList.isNotEmpty()) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v) {
            mBinding.tvSave -> {
                // At least four selected tags are required before anything is sent.
                if (mBottomList.size < 4) {
                    ToastUtil2.showToast("最少选择4个标签")
                    return
                } else {
                    val sb = StringBuilder()
                    // Ids are joined with commas and null ids are skipped; for example, ids a, b,
                    // c, d give "a,b,c,d". If every id is null, the builder stays empty and no
                    // request is made.
                    mBottomList.forEach { item ->
                        item.id?.also {
                            sb.append(it)
                            sb.append(",")
                        }
                    }
                    if (sb.endsWith(",")) {
                        val trim: String = sb.substring(0, sb.length - 1)
                        mViewModel.addTags(trim);
                    }
                }
            }
        }
    }

    /**
     * Removes the first entry with the same id, matched by id rather than by object, plus that
     * id's mAddMap record; a null list is a no-op.
     */
    fun removeItem(
        list: MutableList<AddUserTagResponse.SecondTagItem>?,
        item: AddUserTagResponse.SecondTagItem
    ) {
        list?.also {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.id == item.id) {
                    iterator.remove()
                    if (mAddMap.containsKey(next.id)) {
                        mAddMap.remove(next.id)
                    }
                    return
                }
            }
        }
    }

    /**
     * Delivered on the main thread; the resulting reload keeps unsaved picks through
     * mBottomAddButNotPostList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddCustomTagEvent(event: AddCustomTagEvent) {
        mViewModel.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * When opened with the "from" flag, back goes to the main activity only after a successful
     * save; otherwise the reminder dialog is shown.
     */
    override fun onBackPressed() {
        if (isBackToMainTab){
            if (isSaveSuccess){
                ARouter.getInstance().build("/app/main_activity").navigation()
                ActivityUtil.finish(this@AddUserTagActivity)
            }else{
                showDialog()
            }
        }else{
            super.onBackPressed()
        }
    }

    /**
     * The cancel button routes to the main activity and finishes this screen.
     */
    private fun showDialog(){
        AlertDialog.Builder(this)
            .setContent("标签让人更快的了解你，将你展示给相同标签的人~")
            .setCancelLabel("下次再说")
            .setCancelClickListener { view ->
                ARouter.getInstance().build("/app/main_activity").navigation()
                ActivityUtil.finish(this@AddUserTagActivity)
            }.setConfirmLabel("继续选择")
            .setConfirmClickListener { view ->

            }.create()
            .show()
    }
}
