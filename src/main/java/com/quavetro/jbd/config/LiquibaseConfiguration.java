/*
 * Builds the Liquibase migration bean that applies the database changelog when the application
 * context starts. The single bean method gathers the task executor, the candidate data sources and
 * the Liquibase properties, and hands them to the JHipster helper that makes an asynchronous
 * runner. It then copies the remaining settings across and decides whether the run happens at all.
 * The injected Environment is used both by the helper and for the profile check at the end.
 */
package com.quavetro.jbd.config;

import java.util.concurrent.Executor;

import javax.sql.DataSource;

import liquibase.integration.spring.SpringLiquibase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.autoconfigure.liquibase.LiquibaseDataSource;
import org.springframework.boot.autoconfigure.liquibase.LiquibaseProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.core.env.Profiles;

import tech.jhipster.config.liquibase.SpringLiquibaseUtil;

/**
 * Configuration of Liquibase.
 * <p>
 * The migrations run asynchronously on the task executor, and are skipped
 * entirely when the "no-liquibase" profile is active.
 */
@Configuration
public class LiquibaseConfiguration {

    private final Logger log = LoggerFactory.getLogger(LiquibaseConfiguration.class);

    /**
     * Also handed to the helper, besides being used here to look for the no-liquibase profile.
     */
    private final Environment env;

    public LiquibaseConfiguration(Environment env) {
        this.env = env;
    }

    @Bean
    public SpringLiquibase liquibase(
        @Qualifier("taskExecutor") Executor executor,
        @LiquibaseDataSource ObjectProvider<DataSource> liquibaseDataSource,
        LiquibaseProperties liquibaseProperties,
        ObjectProvider<DataSource> dataSource,
        DataSourceProperties dataSourceProperties
    ) {
        // getIfAvailable yields null when no bean is marked @LiquibaseDataSource, and getIfUnique
        // yields null when there is no DataSource or more than one, so the helper may receive null
        // for either; the executor is what takes the migration off the startup thread.
        SpringLiquibase liquibase = SpringLiquibaseUtil.createAsyncSpringLiquibase(
            this.env,
            executor,
            liquibaseDataSource.getIfAvailable(),
            liquibaseProperties,
            dataSource.getIfUnique(),
            dataSourceProperties
        );
        // The changelog location is fixed here rather than read from LiquibaseProperties, so a
        // configured change-log property has no effect.
        liquibase.setChangeLog("classpath:config/liquibase/master.xml");
        // Each remaining setting is copied unchanged from the spring.liquibase properties;
        // dropFirst, when true, drops the existing schema objects before migrating.
        liquibase.setContexts(liquibaseProperties.getContexts());
        liquibase.setDefaultSchema(liquibaseProperties.getDefaultSchema());
        liquibase.setLiquibaseSchema(liquibaseProperties.getLiquibaseSchema());
        liquibase.setLiquibaseTablespace(liquibaseProperties.getLiquibaseTablespace());
        liquibase.setDatabaseChangeLogLockTable(liquibaseProperties.getDatabaseChangeLogLockTable());
        liquibase.setDatabaseChangeLogTable(liquibaseProperties.getDatabaseChangeLogTable());
        liquibase.setDropFirst(liquibaseProperties.isDropFirst());
        liquibase.setLabels(liquibaseProperties.getLabels());
        liquibase.setChangeLogParameters(liquibaseProperties.getParameters());
        liquibase.setRollbackFile(liquibaseProperties.getRollbackFile());
        liquibase.setTestRollbackOnUpdate(liquibaseProperties.isTestRollbackOnUpdate());
        // The profile check comes first so that no-liquibase turns the run off even when the
        // enabled property is true; otherwise the property decides, e.g. enabled=false with no
        // profile also skips the migrations.
        if (env.acceptsProfiles(Profiles.of("no-liquibase"))) {
            liquibase.setShouldRun(false);
        } else {
            liquibase.setShouldRun(liquibaseProperties.isEnabled());
            log.debug("Configuring Liquibase");
        }
        return liquibase;
    }
}
