/*
 * Finds the class loader of the installed WebView provider, reflectively calls
 * createWebViewProviderFactory in the support-library glue class, and wraps the returned
 * InvocationHandler as a ProviderFactory. The nested holder classes make this lookup run once, on
 * first access, under the JVM's class-initialization locking. ConverterHolder reads
 * FactoryHolder.factory, so touching the converter also triggers the factory lookup.
 */
package app.webview;

import adapters.ProviderFactoryAdapter;

import android.os.Build;
import android.webkit.WebView;

import boundary.BoundaryProxies;

import fallback.IncompatibleProviderFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewProviderLoader {

    public static final class FactoryHolder {
        public static final ProviderFactory factory = createProviderFactory0();

        private static ProviderFactory createProviderFactory0() {
            InvocationHandler createProviderFactory;
            try {
                createProviderFactory = createProviderFactory();
                return new ProviderFactoryAdapter(1, (WebViewProviderFactoryBoundaryInterface) BoundaryProxies.cast(WebViewProviderFactoryBoundaryInterface.class, createProviderFactory));
            } catch (IllegalAccessException e10) {
                throw new RuntimeException(e10);
            } catch (InvocationTargetException e11) {
                throw new RuntimeException(e11);
            } catch (ClassNotFoundException unused) {
                // A provider without the glue class gets an IncompatibleProviderFactory instead of
                // an error. The other reflective failures become RuntimeExceptions, which make
                // FactoryHolder's initialization fail.
                return new IncompatibleProviderFactory();
            } catch (NoSuchMethodException e12) {
                throw new RuntimeException(e12);
            }
        }
    }

    public static final class ConverterHolder {
        /**
         * Wrapped as a kind-0 ResultDispatcher holding the factory's converter.
         */
        public static final ResultDispatcher converter = new ResultDispatcher(0, FactoryHolder.factory.getWebkitToCompatConverter());
    }

    public static InvocationHandler createProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader;
        // API 28 and later ask WebViewApi28 for the loader. Earlier versions call the private
        // static WebView.getFactory and take the class loader of the object it returns.
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = WebViewApi28.getWebViewClassLoader();
        } else {
            try {
                Method method = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                method.setAccessible(true);
                classLoader = method.invoke(null, new Object[0]).getClass().getClassLoader();
            } catch (NoSuchMethodException e10) {
                throw new RuntimeException(e10);
            } catch (InvocationTargetException e11) {
                throw new RuntimeException(e11);
            } catch (IllegalAccessException e12) {
                throw new RuntimeException(e12);
            }
        }
        // Loads the glue class with initialize set to false, then invokes its static no-argument
        // factory method with a null receiver.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }
}
