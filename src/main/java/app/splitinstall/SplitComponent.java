/*
 * Builds the object graph for split and asset pack handling from an AssetModule. Each factory is
 * wrapped by Memoizer.of and given the providers it depends on. Two ForwardingProvider
 * placeholders, serviceProvider and dispatcherProvider, are passed to dependents while still
 * empty. Their targets are assigned later in the constructor, which breaks dependency cycles. Only
 * the DailyTaskAdapter and PromotionCommentViewModel providers are exposed as fields.
 */
package app.splitinstall;

import com.google.android.gms.internal.firebase_auth_api.fb_2;
import com.google.android.gms.internal.firebase_auth_api.of;
import com.google.android.gms.internal.firebase_auth_api.q7_2;
import com.google.android.gms.internal.firebase_auth_api.se_2;
import com.google.android.gms.internal.firebase_auth_api.xa_2;

import adapters.IndexedAdapter;
import adapters.SwitchAdapter;
import bindings.BindingFactory;
import constants.ConstantFactory;
import core.ForwardingProvider;
import core.Memoizer;
import core.Provider;
import coroutines.CoroutineLauncher;
import defaults.DefaultFactory;
import factories.StaticFactory;
import modules.CompositeFactory;
import modules.ContextFactory;
import modules.ModuleFactory;
import pipeline.PipelineFactory;
import wiring.ServiceFactory;
import work.TriggerFactory;

public final class SplitComponent
{
    public final AssetModule context;
    /**
     * Shared by most factories below, including both TransformingProvider instances.
     */
    public final Provider<DailyTaskAdapter> stateProvider;
    public final Provider<PromotionCommentViewModel> sessionProvider;

    public SplitComponent(final AssetModule context)
    {
        this.context = context;
        final ModuleContextProvider contextProvider = new ModuleContextProvider(context);
        final Provider moduleProvider = Memoizer.of(new ModuleFactory(contextProvider, 2));
        this.stateProvider = Memoizer.of(new BindingFactory(contextProvider, 6, moduleProvider));
        final Provider factoryProvider = Memoizer.of(StaticFactory.INSTANCE);
        final Provider imageUtilsProvider = Memoizer.of(new com.facebook.imageutils.c_2(contextProvider, 9, factoryProvider));
        final Provider adapterProvider = Memoizer.of(new SwitchAdapter(17, contextProvider));
        // Empty placeholder; its target, xaProvider, is set further down once the providers it
        // needs exist.
        final ForwardingProvider serviceProvider = new ForwardingProvider<>();
        final Provider launcherProvider = Memoizer.of(CoroutineLauncher.INSTANCE);
        final Provider wiringProvider = Memoizer.of(new ServiceFactory(this.stateProvider, serviceProvider, factoryProvider, launcherProvider));
        // Needed for a cycle: DispatcherFactory takes serviceProvider, xa_2 takes se_2, and se_2
        // takes dispatcherProvider.
        final ForwardingProvider dispatcherProvider = new ForwardingProvider<>();
        final Provider q7Provider = Memoizer.of(new q7_2(this.stateProvider, serviceProvider, dispatcherProvider, factoryProvider));
        // Kind 1 yields a StorageVerifier and kind 0 a StorageCleanup, both over the same
        // DailyTaskAdapter provider.
        final Provider verifierProvider = Memoizer.of(new TransformingProvider(this.stateProvider, 1));
        final Provider cleanupProvider = Memoizer.of(new TransformingProvider(this.stateProvider, 0));
        final Provider pipelineProvider = Memoizer.of(new PipelineFactory(this.stateProvider, serviceProvider, wiringProvider, launcherProvider, factoryProvider));
        final Provider defaultProvider = Memoizer.of(DefaultFactory.INSTANCE);
        final Provider compositeProvider = Memoizer.of(new CompositeFactory(this.stateProvider, serviceProvider, defaultProvider, 1));
        final Provider indexedProvider = Memoizer.of(new IndexedAdapter(12, serviceProvider));
        final Provider fbProvider = Memoizer.of(new fb_2(wiringProvider, this.stateProvider, indexedProvider));
        final Provider extractorProvider = Memoizer.of(new ExtractionCoordinator(wiringProvider, serviceProvider, q7Provider, verifierProvider, cleanupProvider, pipelineProvider, compositeProvider, fbProvider));
        final Provider optionsProvider = Memoizer.of(Defaults.options);
        final Provider constantProvider = Memoizer.of(ConstantFactory.INSTANCE);
        final Provider dispatcher = Memoizer.of(new DispatcherFactory(contextProvider, wiringProvider, extractorProvider, serviceProvider, factoryProvider, optionsProvider, defaultProvider, launcherProvider, constantProvider));
        // The guard allows each forwarding link to be assigned only once; a second assignment
        // throws IllegalStateException.
        if (dispatcherProvider.target != null) {
            throw new IllegalStateException();
        }
        // Set before se_2 is built, although se_2 and q7_2 already hold the placeholder.
        dispatcherProvider.target = dispatcher;
        final Provider seProvider = Memoizer.of(new se_2(adapterProvider, dispatcherProvider, factoryProvider, contextProvider, moduleProvider, launcherProvider));
        final Provider xaProvider = Memoizer.of(new xa_2(4, contextProvider, imageUtilsProvider, seProvider));
        if (serviceProvider.target != null) {
            throw new IllegalStateException();
        }
        // This closes the loop: every factory given serviceProvider above now reaches xaProvider
        // through it.
        serviceProvider.target = xaProvider;
        final Provider contextFactoryProvider = Memoizer.of(new ContextFactory(contextProvider, 1));
        // Built last, after both placeholders have targets, so every provider it depends on is
        // wired.
        this.sessionProvider = Memoizer.of(new of(this.stateProvider, serviceProvider, dispatcherProvider, contextFactoryProvider, wiringProvider, factoryProvider, optionsProvider, launcherProvider));
        Memoizer.of(new TriggerFactory(this.sessionProvider, contextProvider, 6));
    }
}
