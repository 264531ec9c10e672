/*
 * Boots the Spring application: component scanning and auto-configuration start from this package,
 * and the Liquibase and application property classes are bound from configuration so that other
 * beans can inject them.
 */
package com.quavetro.jbd;

import com.quavetro.jbd.config.ApplicationProperties;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.liquibase.LiquibaseProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

/**
 * The start of Build-Design is Life.
 */
@SpringBootApplication
@EnableConfigurationProperties({ LiquibaseProperties.class, ApplicationProperties.class })
public class JbdApp {

    public static void main(String[] args) {
        SpringApplication.run(JbdApp.class, args);
    }
}
