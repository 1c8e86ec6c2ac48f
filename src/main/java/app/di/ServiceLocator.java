/*
 * Creates one ApplicationContext and passes that same instance to both Repository and ApiService,
 * so they share it; AnalyticsTracker is built without it.
 */
package app.di;

import core.ApplicationContext;

import data.AnalyticsTracker;
import data.Repository;

import network.ApiService;

public final class ServiceLocator {
    public ApplicationContext networkModule;
    public Repository repository;
    public AnalyticsTracker analyticsTracker;
    public ApiService apiService;
    
    public ServiceLocator() {
        // Must run first, because the next lines hand this instance to their constructors.
        this.networkModule = new ApplicationContext();
        this.repository = new Repository(networkModule);
        this.analyticsTracker = new AnalyticsTracker();
        this.apiService = new ApiService(networkModule);
    }
}
