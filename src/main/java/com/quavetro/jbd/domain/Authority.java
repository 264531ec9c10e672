/*
 * Maps a security role row whose name is also its primary key, so two roles with the same name are
 * always the same row.
 */
package com.quavetro.jbd.domain;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An authority (a security role), identified by its name.
 */
@Entity
@Table(name = "jhi_authority")
public class Authority implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
