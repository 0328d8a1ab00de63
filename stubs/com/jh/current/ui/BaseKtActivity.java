// Stand-in for the host framework's base activity: binding from the first type argument set as the
// content, view model from the second, then initView() and initData().
package com.jh.current.ui;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.jh.current.lifecycle.BaseViewModel;

public abstract class BaseKtActivity<VB extends ViewBinding, VM extends BaseViewModel> extends FragmentActivity {
    protected VB binding;
    protected VM mViewModel;
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingSupport.inflate(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        mViewModel = BindingSupport.viewModel(getClass(), this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()));
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    public boolean isDestory() {
        return destroyed;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void showMessage(Object obj);
}
