/*
 * Starts the application under the "dev" and "no-liquibase" profiles and checks, through the
 * database, how the schema is made in each. Under dev the test waits for the task executor to
 * finish one task, after which the intervention table answers a count of zero. Under no-liquibase
 * the same query must fail because the table was never created. Each nested class has its own
 * profile, so each gets its own Spring context.
 */
package com.quavetro.jbd.config;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.BadSqlGrammarException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.test.context.ActiveProfiles;

/**
 * The start under the profiles that change how the schema is made; the default start, which makes
 * it before serving, is what every other test runs on.
 */
class LiquibaseConfigurationTest {

    /**
     * The same count serves both cases: a zero answer proves the table exists, and a grammar error
     * proves it does not.
     */
    private static final String COUNT = "select count(*) from intervention";

    @Nested
    @SpringBootTest
    @ActiveProfiles("dev")
    class Dev {

        @Autowired
        @Qualifier("taskExecutor")
        ThreadPoolTaskExecutor taskExecutor;

        @Autowired
        JdbcTemplate jdbc;

        @Test
        void migratesInTheBackgroundOnTheTaskExecutor() throws InterruptedException {
            // Polls up to 300 times at 100 ms, about 30 seconds in all, and stops as soon as any
            // task completes; the next line then requires exactly one completed task, so any other
            // work finishing on this executor during startup would fail it.
            for (int i = 0; i < 300 && taskExecutor.getThreadPoolExecutor().getCompletedTaskCount() == 0; i++) {
                Thread.sleep(100);
            }
            assertThat(taskExecutor.getThreadPoolExecutor().getCompletedTaskCount()).isEqualTo(1);
            assertThat(jdbc.queryForObject(COUNT, Integer.class)).isZero();
        }
    }

    @Nested
    @SpringBootTest
    @ActiveProfiles("no-liquibase")
    class NoLiquibase {

        @Autowired
        JdbcTemplate jdbc;

        @Test
        void skipsTheMigrations() {
            // Spring translates the database's missing-table error into BadSqlGrammarException, so
            // this type is what shows the migrations never ran.
            assertThatThrownBy(() -> jdbc.queryForObject(COUNT, Integer.class)).isInstanceOf(BadSqlGrammarException.class);
        }
    }
}
