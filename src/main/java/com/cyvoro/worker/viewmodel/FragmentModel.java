/*
 * Shares one Fragment through a MutableLiveData created lazily by getContent. setContent swaps in
 * another holder, so observers of the previous holder stop seeing later values.
 */
package com.cyvoro.worker.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FragmentModel extends ViewModel {

    //使用MutableLiveData来处理数值变化
    private MutableLiveData<Fragment> content = null;

    public MutableLiveData<Fragment> getContent() {
        //保证不为空
        if (content == null) {
            content = new MutableLiveData<>();
        }
        return content;
    }

    /**
     * Passing null makes the next getContent call create a fresh, empty holder.
     */
    public void setContent(MutableLiveData<Fragment> content) {
        this.content = content;
    }
}
