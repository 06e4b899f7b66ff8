/*
 * Declares the Dagger component tree that Hilt uses to inject this app, with SingletonC at the
 * root. Each parent reaches its children through a builder module listed in its modules.
 * SingletonC has ActivityRetainedC and ServiceC as children. ActivityRetainedC has ActivityC and
 * ViewModelC, ActivityC has FragmentC and ViewC, and FragmentC has ViewWithFragmentC. Hilt's
 * component managers ask a parent, through the entry-point interfaces it implements, for the
 * generic builder of the next level down, so components are built top-down and each child can use
 * its parent's bindings. The GeneratedInjector interfaces each component implements give it the
 * inject methods for the activities, fragments and application named here.
 */
package com.android.robloxskins;

import com.android.robloxskins.arch.base.GlobalViewModel_HiltModules;
import com.android.robloxskins.arch.module.ApiModules;
import com.android.robloxskins.ui.detail.SkinViewActivity_GeneratedInjector;
import com.android.robloxskins.ui.detail.SkinViewViewModel_HiltModules;
import com.android.robloxskins.ui.main.MainActivity_GeneratedInjector;
import com.android.robloxskins.ui.main.favorites.FavoriteFragment_GeneratedInjector;
import com.android.robloxskins.ui.main.favorites.FavoriteViewModel_HiltModules;
import com.android.robloxskins.ui.main.home.HomeContainerFragment_GeneratedInjector;
import com.android.robloxskins.ui.main.home.HomeViewModel_HiltModules;
import com.android.robloxskins.ui.main.home.pant.PantFragment_GeneratedInjector;
import com.android.robloxskins.ui.main.home.pant.PantViewModel_HiltModules;
import com.android.robloxskins.ui.main.home.shirt.ShirtFragment_GeneratedInjector;
import com.android.robloxskins.ui.main.home.shirt.ShirtViewModel_HiltModules;
import com.android.robloxskins.ui.main.home.tshirt.TShirtFragment_GeneratedInjector;
import com.android.robloxskins.ui.main.home.tshirt.TShirtViewModel_HiltModules;
import com.android.robloxskins.ui.main.search.SearchFragment_GeneratedInjector;
import com.android.robloxskins.ui.main.search.SearchViewModel_HiltModules;
import com.android.robloxskins.ui.main.settings.MainViewModel_HiltModules;
import com.android.robloxskins.ui.main.settings.SettingFragment_GeneratedInjector;
import com.android.robloxskins.ui.onboarding.OnboardingActivity_GeneratedInjector;
import com.android.robloxskins.ui.splash.LoadingActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types; the private constructor
 * keeps it from being instantiated.
 */
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {}

  /**
   * Is the leaf of the tree, built from FragmentC through ViewWithFragmentCBuilderModule for views
   * tied to a fragment; it installs no modules of its own, so it can only resolve what its
   * ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Injects the seven listed fragments. Each new injected fragment type needs its
   * GeneratedInjector added here, or this component cannot inject it. The
   * ViewWithFragmentComponentBuilderEntryPoint lets the view manager get the ViewWithFragmentC
   * builder from a fragment's component.
   */
  @Subcomponent(modules = MyApplication_HiltComponents.ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FavoriteFragment_GeneratedInjector,
      HomeContainerFragment_GeneratedInjector, PantFragment_GeneratedInjector,
      ShirtFragment_GeneratedInjector, TShirtFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector, SettingFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Exposed as FragmentComponentBuilder through FragmentCBuilderModule, so Hilt code can build
     * this component without knowing the generated type.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Is a child of ActivityC via ViewCBuilderModule, used for views attached directly to an
   * activity; it adds no modules.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule listed here contributes one ViewModel binding. HiltViewModelFactory reads
   * these through ViewModelFactoriesEntryPoint when it creates a ViewModel, so a ViewModel whose
   * BindsModule is left out cannot be built by that factory.
   */
  @Subcomponent(
      modules = {
          FavoriteViewModel_HiltModules.BindsModule.class,
          GlobalViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PantViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          ShirtViewModel_HiltModules.BindsModule.class,
          SkinViewViewModel_HiltModules.BindsModule.class,
          TShirtViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder in ViewModelCBuilderModule, which ActivityRetainedC
    // installs, so each ViewModelC is created from the retained component and shares its scope.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The two builder modules make FragmentC and ViewC children of this component. The
   * DefaultViewModelFactories module supplies the default factory pieces that the activity entry
   * point reads.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApplication_HiltComponents.FragmentCBuilderModule.class,
          MyApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements SkinViewActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector,
      LoadingActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The KeyModules pair with the BindsModules in ViewModelC and list which ViewModel types Hilt
   * may create. Both modules must be present for a ViewModel, and a mismatch leaves the factory
   * unable to supply it. The LifecycleModule provides the retained lifecycle reached through the
   * entry point below.
   */
  @Subcomponent(
      modules = {
          FavoriteViewModel_HiltModules.KeyModule.class,
          GlobalViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyApplication_HiltComponents.ActivityCBuilderModule.class,
          MyApplication_HiltComponents.ViewModelCBuilderModule.class,
          PantViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ShirtViewModel_HiltModules.KeyModule.class,
          SkinViewViewModel_HiltModules.KeyModule.class,
          TShirtViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Is a child of SingletonC via ServiceCBuilderModule; it installs no modules, so services get
   * only singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root component. ApiModules and ApplicationContextModule supply the app-wide bindings, and
   * the two builder modules attach the retained and service subtrees.
   */
  @Component(
      modules = {
          ApiModules.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each builder module pairs two things: the subcomponents attribute, which declares the child
   * for Dagger, and an alias from the child's generated Builder to Hilt's generic builder type.
   * Without the alias, the parent's entry point has no builder of the type it promises to return.
   */
  @dagger.Module(subcomponents = MyApplication_HiltComponents.ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases with no new object, so a request for ViewWithFragmentComponentBuilder gets
     * ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(subcomponents = MyApplication_HiltComponents.FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(subcomponents = MyApplication_HiltComponents.ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(subcomponents = MyApplication_HiltComponents.ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(subcomponents = MyApplication_HiltComponents.ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which places the retained subtree directly under the root.
   */
  @dagger.Module(subcomponents = MyApplication_HiltComponents.ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(subcomponents = MyApplication_HiltComponents.ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
