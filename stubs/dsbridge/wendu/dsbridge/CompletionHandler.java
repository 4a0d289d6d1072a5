// Stand-in for DSBridge (not served here): hands the answer of an asynchronous bridge method back to the page's JavaScript callback.
package wendu.dsbridge;

public interface CompletionHandler<T> {

    void complete(T retValue);
}
