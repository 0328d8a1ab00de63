// Stand-in for the host framework's base fragment: binding from the first type argument as the view,
// view model from the second, then initView() and initData() once the view exists.
package com.jh.current.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.jh.current.lifecycle.BaseViewModel;

public abstract class BaseKtFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {
    protected VB binding;
    protected VM mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingSupport.inflate(getClass(), inflater, container);
        mViewModel = BindingSupport.viewModel(getClass(), this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void showMessage(Object obj);
}
