/*
 * Maps an application user with a login, an email, an activation state and the keys used for
 * activation and password reset. Spring Data's auditing listener fills the creator and creation
 * time when the user is first persisted. Roles are linked through a join table keyed by user id
 * and role name.
 */
package com.quavetro.jbd.domain;

import java.io.Serializable;
import java.time.Instant;
import java.util.Set;

import javax.persistence.*;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * A user, with who created it and when, filled by JPA auditing.
 */
@Entity
@Table(name = "jhi_user")
@EntityListeners(AuditingEntityListener.class)
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequenceGenerator")
    @SequenceGenerator(name = "sequenceGenerator")
    private Long id;

    private String login;

    private String email;

    private boolean activated;

    private String activationKey;

    private String resetKey;

    /**
     * Filled by the auditing listener on first persist; with no setter, other code can only read
     * it through getCreatedBy.
     */
    @CreatedBy
    private String createdBy;

    @CreatedDate
    private Instant createdDate;

    /**
     * No cascade is set, so the roles must already be stored; saving a user writes only its rows
     * in the join table, not the roles themselves.
     */
    @ManyToMany
    @JoinTable(
        name = "jhi_user_authority",
        joinColumns = { @JoinColumn(name = "user_id") },
        inverseJoinColumns = { @JoinColumn(name = "authority_name") }
    )
    private Set<Authority> authorities;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }

    public void setResetKey(String resetKey) {
        this.resetKey = resetKey;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Set<Authority> getAuthorities() {
        return authorities;
    }

    public void setAuthorities(Set<Authority> authorities) {
        this.authorities = authorities;
    }
}
