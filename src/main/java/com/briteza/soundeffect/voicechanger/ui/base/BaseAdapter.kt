package com.briteza.soundeffect.voicechanger.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the given list (the same instance, so a subclass's changes to it show after a notify),
 * one getLayoutRes() row per item; a tap on a row goes to its holder's onItemClickListener.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseAdapter<B : ViewDataBinding, T>(list: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The given list itself is kept, not copied.
     */
    private var listData: MutableList<T> = list as MutableList<T>

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun createVH(binding: B): RecyclerView.ViewHolder

    fun getListData(): MutableList<T> = listData

    fun setListData(list: MutableList<T>) {
        // Does not notify; the caller must call a notify method after swapping.
        listData = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createVH(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutRes(), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = listData[position]
        // Holds only if createVH returns a BaseVH of this adapter.
        val vh = holder as BaseAdapter<B, T>.BaseVH<*>
        vh.bind(data)
        // Reset on every bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener { vh.onItemClickListener(data) }
    }

    override fun getItemCount(): Int = listData.size

    open inner class BaseVH<X>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(data: T) {}

        open fun onItemClickListener(data: T) {}
    }
}
