package com.example.timeplanning.dialog;

/**
 * Wires the views of a NiceDialog's layout.
 */
public interface ViewConvertListener {
    /**
     * Called from onCreateView each time the dialog's view is created, before initDatas.
     */
    void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
