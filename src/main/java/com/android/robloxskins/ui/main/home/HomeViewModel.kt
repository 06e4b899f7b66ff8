package com.android.robloxskins.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.robloxskins.arch.base.BaseViewModel
import com.android.robloxskins.data.model.Category
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The category chosen on the Home tab, which the shirt, t-shirt and pants lists follow.
 */
@HiltViewModel
class HomeViewModel @Inject constructor() : BaseViewModel() {
    private val _category = MutableLiveData(Category.Top)
    val category: LiveData<Category> = _category

    fun selectCategory(category: Category) {
        _category.value = category
    }
}
