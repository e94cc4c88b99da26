package callback;

/**
 * Click bridge of the binding Impls: each clickable view gets one instance carrying a source id,
 * and a click is handed back to the binding's _internalCallbackOnClick with that id, where the
 * binding calls the matching ProxyClick method.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
